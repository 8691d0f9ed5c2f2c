/*
 * Binds the three @BindView fields of MoreAppsActivity to the views with matching ids under the
 * source view. A lookup fails with the field name in its message if a view is missing or has the
 * wrong type. unbind nulls each field and drops the target.
 */
package com.brivoza.applekeyboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MoreAppsActivity_ViewBinding implements Unbinder {
  private MoreAppsActivity target;

  public MoreAppsActivity_ViewBinding(MoreAppsActivity target, View source) {
    this.target = target;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.adViewLayout = Utils.findRequiredViewAsType(source, R.id.adViewLayout, "field 'adViewLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // After this runs, the activity's view fields are null, so they must not be touched again.
    target.progressBar = null;
    target.recycler_view = null;
    target.adViewLayout = null;
    target = null;
  }
}
