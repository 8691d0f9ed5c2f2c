package com.brivoza.applekeyboard.helper;

import android.content.Context;

import com.brivoza.applekeyboard.util.AdPolicy;
import com.brivoza.applekeyboard.util.Constants;

/**
 * Stores and reads the chosen theme under the single THEME_KEY, so only one theme is active at a
 * time.
 */
public class ThemeUtils {

  public static void setTheme2(Context context) {
    DeviceIdProvider.putString(context, Constants.THEME_KEY, Constants.THEME_2);
  }

  public static void setTheme3(Context context) {
    DeviceIdProvider.putString(context, Constants.THEME_KEY, Constants.THEME_3);
  }

  public static void setTheme4(Context context) {
    DeviceIdProvider.putString(context, Constants.THEME_KEY, Constants.THEME_4);
  }

  public static void setTheme5(Context context) {
    DeviceIdProvider.putString(context, Constants.THEME_KEY, Constants.THEME_5);
  }

  public static void setDefaultTheme(Context context) {
    DeviceIdProvider.putString(context, Constants.THEME_KEY, Constants.THEME_DEFAULT);
  }

  public static boolean isTheme2(Context context) {
    return getCurrentTheme(context).equals(Constants.THEME_2);
  }

  public static boolean isTheme3(Context context) {
    return getCurrentTheme(context).equals(Constants.THEME_3);
  }

  public static boolean isTheme4(Context context) {
    return getCurrentTheme(context).equals(Constants.THEME_4);
  }

  public static boolean isTheme5(Context context) {
    return getCurrentTheme(context).equals(Constants.THEME_5);
  }

  public static boolean isDefaultTheme(Context context) {
    return getCurrentTheme(context).equals(Constants.THEME_DEFAULT);
  }

  /**
   * With nothing stored, the default theme counts as current, so isDefaultTheme is true before any
   * choice.
   */
  private static String getCurrentTheme(Context context) {
    return DeviceIdProvider.contains(context, Constants.THEME_KEY)
        ? DeviceIdProvider.getString(context, Constants.THEME_KEY)
        : Constants.THEME_DEFAULT;
  }

  public static void applyTheme(Context context) {
    // The default theme has no branch, so it reaches AdPolicy.setTheme with this initial value.
    String theme = "";
    // Checked in order, and the first match wins.
    if (ThemeUtils.isTheme2(context)) {
      theme = Constants.THEME_2;
    } else if (ThemeUtils.isTheme3(context)) {
      theme = Constants.THEME_3;
    } else if (ThemeUtils.isTheme4(context)) {
      theme = Constants.THEME_4;
    } else if (ThemeUtils.isTheme5(context)) {
      theme = Constants.THEME_5;
    }
    AdPolicy.setTheme(context, theme);
  }
}
