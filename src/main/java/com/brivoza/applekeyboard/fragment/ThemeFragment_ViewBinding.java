/*
 * Binds ThemeFragment's list view from its inflated layout and clears it on unbind; the lookup
 * throws if the layout has no ListView with that id.
 */
package com.brivoza.applekeyboard.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivoza.applekeyboard.R;

public class ThemeFragment_ViewBinding implements Unbinder {
    private ThemeFragment target;

    public ThemeFragment_ViewBinding(ThemeFragment target, View source) {
        this.target = target;
        target.lv_settings = Utils.findRequiredViewAsType(source, R.id.lv_settings, "field 'lv_settings'", ListView.class);
    }

    @Override
    public void unbind() {
        target.lv_settings = null;
        target = null;
    }
}
