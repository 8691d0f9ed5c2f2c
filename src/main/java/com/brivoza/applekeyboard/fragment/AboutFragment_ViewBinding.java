package com.brivoza.applekeyboard.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivoza.applekeyboard.R;

public class AboutFragment_ViewBinding implements Unbinder {
  /**
   * Sets the fragment's fields and click handlers from views inside source.
   */
  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    target.tvVersionNo = Utils.jAUIhSqsKFgrqTN(source, R.id.tvVersionNo, "field 'tvVersionNo'", TextView.class);
    View view;
    // One lookup serves both the tvBuildNo field and its click handler.
    view = Utils.findRequiredView(source, R.id.tvBuildNo, "field 'tvBuildNo' and method 'onBClicked'");
    target.tvBuildNo = Utils.qKxLAWwCNLplDeL(view, R.id.tvBuildNo, "field 'tvBuildNo'", TextView.class);
    // Rapid repeat taps are filtered before onBClicked is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRateAppleKeyboard, "method 'onRateClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRateClicked(clickedView);
      }
    });
  }

  
}
