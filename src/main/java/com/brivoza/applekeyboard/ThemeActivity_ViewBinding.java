package com.brivoza.applekeyboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ThemeActivity_ViewBinding implements Unbinder {
  public ThemeActivity_ViewBinding(ThemeActivity activity, View view) {
    activity.adViewLayout = Utils.jAUIhSqsKFgrqTN(view, R.id.adViewLayout, "field 'adViewLayout'", LinearLayout.class);
    activity.lv_settings = Utils.jAUIhSqsKFgrqTN(view, R.id.lv_settings, "field 'lv_settings'", ListView.class);
  }
}
