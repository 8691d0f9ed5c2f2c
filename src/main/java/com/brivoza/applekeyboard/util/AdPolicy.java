package com.brivoza.applekeyboard.util;

import android.content.Context;
import android.widget.Toast;

import com.brivoza.applekeyboard.helper.DeviceIdProvider;

public class AdPolicy {

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static boolean shouldShowAds(Context context) {
        return !DeviceIdProvider.isAdFree(context);
    }

    /**
     * Records the theme that the keyboard applies; the default theme is the empty string.
     */
    public static void setTheme(Context context, String theme) {
        DeviceIdProvider.putString(context, SettingKey.KEYBOARD_THEME, theme);
    }
}
