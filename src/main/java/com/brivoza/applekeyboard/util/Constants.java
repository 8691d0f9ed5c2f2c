package com.brivoza.applekeyboard.util;

public class Constants {
    // The stored theme, read by ThemeUtils and the keyboard.
    public static final String THEME_KEY = "theme";
    public static final String THEME_DEFAULT = "theme_default";
    public static final String THEME_AERO = "theme_2";
    public static final String THEME_DYNAMIC = "theme_3";
    public static final String THEME_BLACK = "theme_4";
    public static final String THEME_NIGHT_MODE_BLACK = "theme_5";
    // Turns the interstitial on for the next navigation.
    public static final String INTERSTITIAL_AD = "interstitial_enabled";
}
