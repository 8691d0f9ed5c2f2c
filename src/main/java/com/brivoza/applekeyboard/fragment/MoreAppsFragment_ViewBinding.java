package com.brivoza.applekeyboard.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivoza.applekeyboard.R;

public class MoreAppsFragment_ViewBinding implements Unbinder {
  /**
   * Reached through ButterKnife.bind. Both fields must be assigned before setupRecyclerView and
   * loadPromotions use them.
   */
  public MoreAppsFragment_ViewBinding(MoreAppsFragment target, View source) {
    target.progressBar = Utils.jAUIhSqsKFgrqTN(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.recycler_view = Utils.jAUIhSqsKFgrqTN(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  
}
