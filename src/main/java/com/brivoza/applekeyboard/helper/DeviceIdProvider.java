/*
 * Gathers two kinds of access. Instance methods resolve string resources through the MyApp
 * singleton and read the device's ANDROID_ID. Static methods work on the default shared
 * preferences for strings, the premium flag and the keyboard toggles. The static readers and
 * writers share one store, so a value written by putString or setPremium is what the getters here
 * return.
 */
package com.brivoza.applekeyboard.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.brivoza.applekeyboard.R;
import com.brivoza.applekeyboard.app.MyApp;
import com.brivoza.applekeyboard.util.SettingKey;

/**
 * The device id, the app's plain settings (string resources) and the stored state in the app's
 * shared preference store, the one that AppSettings uses too.
 */
public class DeviceIdProvider {
    /**
     * These are resource ids, not text; pass them to getValue or getString(int) to resolve them.
     */
    public static final int PRODUCT_ID = R.string.product_id;
    public static final int KEY_PREFIX = R.string.key_prefix;
    public static final int COLLECTION_NAME = R.string.collection_name;
    public static final int EMAIL = R.string.email;
    public static final int PASSWORD = R.string.password;
    public static final int DISPLAY_NAME = R.string.display_name;
    public static final int SIGN_IN_MESSAGE = R.string.sign_in_message;
    public static final int ACTIVATED_TITLE = R.string.activated_title;
    public static final int ACTIVATED_MESSAGE = R.string.activated_message;
    public static final int DEACTIVATED_TITLE = R.string.deactivated_title;
    public static final int DEACTIVATED_MESSAGE = R.string.deactivated_message;

    private static SharedPreferences preferences(Context context) {
        // Uses the application context so every caller, whatever Context it passes, reaches the
        // same default preference file.
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public String getValue(int key) {
        // Depends on MyApp.onCreate having run; before that getInstance returns null and this call
        // throws.
        return MyApp.getInstance().getString(key);
    }

    public String getString(int key) {
        return getValue(key);
    }

    public String getDeviceId(Context context) {
        // Reads ANDROID_ID from the secure settings through the caller's content resolver.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getString(Context context, String key) {
        // Returns null when the key was never stored.
        return preferences(context).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        // apply writes to disk in the background but updates the in-memory store at once, so a
        // read right after sees the new value.
        preferences(context).edit().putString(key, value).apply();
    }

    public static boolean contains(Context context, String key) {
        return preferences(context).contains(key);
    }

    public static void setPremium(Context context) {
        // Only ever sets the flag to true; nothing here clears it.
        preferences(context).edit().putBoolean(SettingKey.PREMIUM, true).apply();
    }

    public static boolean isPremium(Context context) {
        return preferences(context).getBoolean(SettingKey.PREMIUM, false);
    }

    public static boolean isActivated(Context context) {
        // Both isActivated and isAdFree are the premium flag under other names.
        return isPremium(context);
    }

    public static boolean isAdFree(Context context) {
        return isPremium(context);
    }

    public static boolean isAutoCapitalizationEnabled(Context context) {
        // Each keyboard toggle reads true until a false has been stored under its key.
        return preferences(context).getBoolean(SettingKey.AUTO_CAPITALIZATION, true);
    }

    public static boolean isDoubleSpaceFullStopEnabled(Context context) {
        return preferences(context).getBoolean(SettingKey.DOUBLE_SPACE_FULL_STOP, true);
    }

    public static boolean isVibrateOnKeyPressEnabled(Context context) {
        return preferences(context).getBoolean(SettingKey.VIBRATE_ON_KEY_PRESS, true);
    }

    public static boolean isSoundOnKeyPressEnabled(Context context) {
        return preferences(context).getBoolean(SettingKey.SOUND_ON_KEY_PRESS, true);
    }

    public static boolean isPopupOnKeyPressEnabled(Context context) {
        return preferences(context).getBoolean(SettingKey.POPUP_ON_KEY_PRESS, true);
    }
}
