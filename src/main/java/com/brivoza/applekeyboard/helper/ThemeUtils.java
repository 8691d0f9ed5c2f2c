/*
 * Keeps the chosen theme as one string under THEME_KEY through DeviceIdProvider. Each set method
 * writes one theme constant, and each is method compares the stored value with one constant. A
 * missing key reads as the default theme. applyTheme works out the stored theme and passes it to
 * AdPolicy.setTheme.
 */
package com.brivoza.applekeyboard.helper;

import android.content.Context;

import com.brivoza.applekeyboard.util.AdPolicy;
import com.brivoza.applekeyboard.util.Constants;

public class ThemeUtils {

  public static void setAeroTheme(Context context) {
    DeviceIdProvider.putString(context, Constants.THEME_KEY, Constants.THEME_AERO);
  }

  public static void setDynamicTheme(Context context) {
    DeviceIdProvider.putString(context, Constants.THEME_KEY, Constants.THEME_DYNAMIC);
  }

  public static void setBlackTheme(Context context) {
    DeviceIdProvider.putString(context, Constants.THEME_KEY, Constants.THEME_BLACK);
  }

  public static void setNightModeBlackTheme(Context context) {
    DeviceIdProvider.putString(context, Constants.THEME_KEY, Constants.THEME_NIGHT_MODE_BLACK);
  }

  public static void setDefaultTheme(Context context) {
    DeviceIdProvider.putString(context, Constants.THEME_KEY, Constants.THEME_DEFAULT);
  }

  public static boolean isAeroTheme(Context context) {
    return getCurrentTheme(context).equals(Constants.THEME_AERO);
  }

  public static boolean isDynamicTheme(Context context) {
    return getCurrentTheme(context).equals(Constants.THEME_DYNAMIC);
  }

  public static boolean isBlackTheme(Context context) {
    return getCurrentTheme(context).equals(Constants.THEME_BLACK);
  }

  public static boolean isNightModeBlackTheme(Context context) {
    return getCurrentTheme(context).equals(Constants.THEME_NIGHT_MODE_BLACK);
  }

  public static boolean isDefaultTheme(Context context) {
    return getCurrentTheme(context).equals(Constants.THEME_DEFAULT);
  }

  /**
   * With no stored key, the result is THEME_DEFAULT, so before any theme is chosen isDefaultTheme
   * returns true and the other checks return false.
   */
  private static String getCurrentTheme(Context context) {
    return DeviceIdProvider.contains(context, Constants.THEME_KEY)
        ? DeviceIdProvider.getString(context, Constants.THEME_KEY)
        : Constants.THEME_DEFAULT;
  }

  /**
   * Checks run in the order aero, dynamic, black, night mode black, and each one reads storage
   * again. The default theme has no branch, so it and any unrecognised stored value keep the
   * initial empty string.
   */
  public static void applyTheme(Context context) {
    String theme = "";
    if (ThemeUtils.isAeroTheme(context)) {
      theme = Constants.THEME_AERO;
    } else if (ThemeUtils.isDynamicTheme(context)) {
      theme = Constants.THEME_DYNAMIC;
    } else if (ThemeUtils.isBlackTheme(context)) {
      theme = Constants.THEME_BLACK;
    } else if (ThemeUtils.isNightModeBlackTheme(context)) {
      theme = Constants.THEME_NIGHT_MODE_BLACK;
    }
    AdPolicy.setTheme(context, theme);
  }
}
