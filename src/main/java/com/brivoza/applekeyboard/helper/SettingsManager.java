/*
 * Wraps the app context for three jobs: the constructor readies the AppSettings store at once,
 * setTheme records the chosen theme in the default shared preferences, and the on-prefixed methods
 * only write debug log lines under one tag.
 */
package com.brivoza.applekeyboard.helper;

import android.content.Context;
import android.util.Log;

import com.brivoza.applekeyboard.util.Constants;
import com.google.firebase.auth.FirebaseUser;

import prefs.lib.settings.store.AppSettings;

/**
 * Readies the preference store, stores the theme and logs what the settings screen does.
 */
public class SettingsManager {
    /**
     * Aliases of the theme values in Constants, so both names compare equal.
     */
    public static final String THEME_DEFAULT = Constants.THEME_DEFAULT;
    public static final String THEME_AERO = Constants.THEME_AERO;
    public static final String THEME_DYNAMIC = Constants.THEME_DYNAMIC;
    public static final String THEME_BLACK = Constants.THEME_BLACK;
    public static final String THEME_NIGHT_MODE_BLACK = Constants.THEME_NIGHT_MODE_BLACK;

    private static final String TAG = "SettingsManager";
    private final Context context;

    public SettingsManager(Context context) {
        // Keeps the application context, so holding this object never holds an activity.
        this.context = context.getApplicationContext();
        init();
    }

    public void init() {
        AppSettings.init(context);
    }

    public void setTheme(String theme) {
        // Writes THEME_KEY only; KEYBOARD_THEME, the key that AdPolicy.setTheme writes, is left as
        // it is.
        DeviceIdProvider.putString(context, Constants.THEME_KEY, theme);
    }

    public void onOpenMoreApps() {
        Log.d(TAG, "open more apps");
    }

    public void onLogin() {
        Log.d(TAG, "login");
    }

    public void onOpenAbout() {
        Log.d(TAG, "open about");
    }

    public void onOpenThemes() {
        Log.d(TAG, "open themes");
    }

    public void onVerificationResult(boolean found) {
        Log.d(TAG, "registration found: " + found);
    }

    public void onSignInResult(boolean success, FirebaseUser user) {
        Log.d(TAG, "signed in: " + success);
    }
}
