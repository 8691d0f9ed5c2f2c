/*
 * Fills MoreAppsFragment's progressBar and recycler_view from the given root view, throwing with
 * the quoted field name if an id is missing or of the wrong type. unbind clears both fields and
 * then drops the target.
 */
package com.brivoza.applekeyboard.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivoza.applekeyboard.R;

public class MoreAppsFragment_ViewBinding implements Unbinder {
  private MoreAppsFragment target;

  public MoreAppsFragment_ViewBinding(MoreAppsFragment target, View source) {
    this.target = target;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    target.progressBar = null;
    target.recycler_view = null;
    target = null;
  }
}
