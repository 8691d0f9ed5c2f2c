package com.brivoza.applekeyboard.listener;

import android.app.Activity;

/**
 * What the settings screens ask of the activity that hosts them.
 */
public interface SettingsNavigator {
    void showThemeFragment();

    void showMoreAppsFragment();

    void showAboutFragment();

    Activity getActivity();

    void hideAds();
}
