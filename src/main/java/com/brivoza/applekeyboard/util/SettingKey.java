package com.brivoza.applekeyboard.util;

/**
 * Keys of the settings in the shared preference store.
 */
public class SettingKey {
    public static final String INTERSTITIAL_ENABLED = Constants.INTERSTITIAL_AD;
    public static final String INTERSTITIAL_SHOWN = "interstitial_shown";
    public static final String PREMIUM = "premium";
    public static final String AUTO_CAPITALIZATION = "auto_capitalization";
    public static final String DOUBLE_SPACE_FULL_STOP = "double_space_full_stop";
    public static final String VIBRATE_ON_KEY_PRESS = "vibrate_on_key_press";
    public static final String SOUND_ON_KEY_PRESS = "sound_on_key_press";
    public static final String POPUP_ON_KEY_PRESS = "popup_on_key_press";
    // The theme in force, as the keyboard applies it.
    public static final String KEYBOARD_THEME = "keyboard_theme";
}
