/*
 * Wires SettingsFragment to its inflated layout: the constructor fills the view fields and the app
 * name string, and unbind drops the view references and the target.
 */
package com.brivoza.applekeyboard.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivoza.applekeyboard.R;

public class SettingsFragment_ViewBinding implements Unbinder {
    private SettingsFragment target;

    public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
        this.target = target;
        // Throws if the layout lacks either id or holds another view type there.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.lv_settings = Utils.findRequiredViewAsType(source, R.id.lv_settings, "field 'lv_settings'", ListView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // Read once from resources; unbind leaves it in place since it holds no view.
        target.appName = res.getString(R.string.app_name);

    }

    @Override
    public void unbind() {
        target.progressBar = null;
        target.lv_settings = null;
        target = null;
    }
}
