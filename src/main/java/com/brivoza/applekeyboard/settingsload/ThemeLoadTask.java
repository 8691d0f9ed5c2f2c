/*
 * Builds a six-row list for the settings adapter on a background thread. One header comes first,
 * then one item per theme, each item's checked state read from its own ThemeUtils query.
 */
package com.brivoza.applekeyboard.settingsload;

import android.content.Context;
import android.os.AsyncTask;

import com.brivoza.applekeyboard.R;
import com.brivoza.applekeyboard.helper.ThemeUtils;
import com.brivoza.applekeyboard.model.Setting;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the theme rows off the main thread: a header, then the five themes in the order of their
 * click positions 1 to 5, the current one checked.
 */
public class ThemeLoadTask extends AsyncTask<Context, String, List<Setting>> {

    @Override
    protected List<Setting> doInBackground(Context... param) {
        // Only the first argument is used, so execute must be given at least one Context.
        Context context = param[0];
        List<Setting> settings = new ArrayList<>();
        Setting header = new Setting();
        header.setType(1);
        header.setTitle(context.getString(R.string.theme));
        settings.add(header);

        settings.add(theme(context, R.string.theme_default, ThemeUtils.isDefaultTheme(context)));
        settings.add(theme(context, R.string.theme_aero, ThemeUtils.isAeroTheme(context)));
        settings.add(theme(context, R.string.theme_dynamic, ThemeUtils.isDynamicTheme(context)));
        settings.add(theme(context, R.string.theme_black, ThemeUtils.isBlackTheme(context)));
        Setting last = theme(context, R.string.theme_night_mode_black, ThemeUtils.isNightModeBlackTheme(context));
        // Hides the divider under the final row, where no row follows.
        last.setHideLine(true);
        settings.add(last);
        return settings;
    }

    /**
     * Item rows keep icon 0, so the adapter hides their icon, and hideCheckBox stays false, so the
     * check box shows.
     */
    private static Setting theme(Context context, int title, boolean current) {
        Setting setting = new Setting();
        setting.setType(2);
        setting.setTitle(context.getString(title));
        setting.setEnabled(current);
        return setting;
    }
}
