/*
 * Holds the process-wide application object, which publishes itself as a static instance and
 * readies the preference store through SettingsManager. It also keeps a name-to-object registry of
 * live screens and gates interstitial ads on the premium state and the time since the last ad.
 */
package com.brivoza.applekeyboard.app;

import android.app.Application;

import com.brivoza.applekeyboard.helper.DeviceIdProvider;
import com.brivoza.applekeyboard.helper.SettingsManager;
import com.brivoza.applekeyboard.util.SettingKey;

import java.util.HashMap;
import java.util.Map;

import prefs.lib.settings.store.AppSettings;

public class MyApp extends Application {
    // The least time between two interstitials, in milliseconds.
    private static final long MIN_AD_INTERVAL = 3 * 60 * 1000;

    private static MyApp instance;
    private final Map<String, Object> activities = new HashMap<>();
    private long lastAdTime;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Built only for its constructor, which calls AppSettings.init; the object itself is
        // discarded.
        new SettingsManager(this);
    }

    public void setCurrentActivity(String name, Object activity) {
        activities.put(name, activity);
    }

    public void clearCurrentActivity(String name) {
        activities.remove(name);
    }

    public Object getCallback(String name) {
        return activities.get(name);
    }

    public void setLastAdTime(long time) {
        lastAdTime = time;
    }

    public boolean isAdAllowed() {
        // Needs both no premium flag and at least 180,000 ms since setLastAdTime. With lastAdTime
        // still 0 this passes at once; 179,999 ms after an ad it fails.
        return !DeviceIdProvider.isAdFree(this) && System.currentTimeMillis() - lastAdTime >= MIN_AD_INTERVAL;
    }

    public void refreshAds() {
        if (isAdAllowed()) {
            AppSettings.putBoolean(SettingKey.INTERSTITIAL_ENABLED, true);
        }
    }
}
