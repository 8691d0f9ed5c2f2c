/*
 * Fills ThemeActivity's two view fields from the given root view and clears them in unbind. Each
 * lookup fails with an error naming the field if the id is missing or the view has a different
 * type.
 */
package com.brivoza.applekeyboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ThemeActivity_ViewBinding implements Unbinder {
  private ThemeActivity target;

  public ThemeActivity_ViewBinding(ThemeActivity activity, View view) {
    this.target = activity;
    activity.adViewLayout = Utils.findRequiredViewAsType(view, R.id.adViewLayout, "field 'adViewLayout'", LinearLayout.class);
    activity.lv_settings = Utils.findRequiredViewAsType(view, R.id.lv_settings, "field 'lv_settings'", ListView.class);
  }

  @Override
  public void unbind() {
    target.adViewLayout = null;
    target.lv_settings = null;
    target = null;
  }
}
