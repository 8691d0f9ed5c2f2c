/*
 * Binds AboutFragment's annotated fields and click handlers to views found under a given root
 * view, and undoes that on unbind. The constructor throws, naming the quoted field or method, if a
 * required id is missing or has the wrong type. It keeps both clickable views so unbind can clear
 * their listeners. unbind nulls every reference, so a second call would throw
 * NullPointerException.
 */
package com.brivoza.applekeyboard.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivoza.applekeyboard.R;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  private View viewBuildNo;

  private View viewRateAppleKeyboard;

  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;
    target.tvVersionNo = Utils.findRequiredViewAsType(source, R.id.tvVersionNo, "field 'tvVersionNo'", TextView.class);
    View view;
    // One view serves as both the tvBuildNo field and the click source, hence the combined
    // description.
    view = Utils.findRequiredView(source, R.id.tvBuildNo, "field 'tvBuildNo' and method 'onBuildNoClicked'");
    viewBuildNo = view;
    target.tvBuildNo = Utils.castView(view, R.id.tvBuildNo, "field 'tvBuildNo'", TextView.class);
    // Rapid repeat taps are filtered before onBuildNoClicked is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBuildNoClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRateAppleKeyboard, "method 'onRateClicked'");
    viewRateAppleKeyboard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRateClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing the fields and listeners drops every reference from the views back to the fragment.
    target.tvVersionNo = null;
    target.tvBuildNo = null;
    viewBuildNo.setOnClickListener(null);
    viewBuildNo = null;
    viewRateAppleKeyboard.setOnClickListener(null);
    viewRateAppleKeyboard = null;
    target = null;
  }
}
