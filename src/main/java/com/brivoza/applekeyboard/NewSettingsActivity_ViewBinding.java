/*
 * Binds NewSettingsActivity's adViewLayout field to the view with that id under the source view,
 * failing with the field name if it is missing or not a LinearLayout. unbind clears the field and
 * drops the target.
 */
package com.brivoza.applekeyboard;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewSettingsActivity_ViewBinding implements Unbinder {
  private NewSettingsActivity target;

  public NewSettingsActivity_ViewBinding(NewSettingsActivity target, View source) {
    this.target = target;
    target.adViewLayout = Utils.findRequiredViewAsType(source, R.id.adViewLayout, "field 'adViewLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    target.adViewLayout = null;
    target = null;
  }
}
