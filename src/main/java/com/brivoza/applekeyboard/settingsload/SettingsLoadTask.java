/*
 * Builds, on a background thread, the rows of the main settings list: three headers of type 1,
 * each followed by its rows of type 2. Appearance holds the theme row and one row whose title,
 * message and icon come from DeviceIdProvider depending on whether isActivated is true; general
 * holds five toggles whose enabled state is read from DeviceIdProvider; info holds about and more.
 * Either branch adds exactly one row, so the list always has 12 entries with headers at positions
 * 0, 3 and 9.
 */
package com.brivoza.applekeyboard.settingsload;

import android.content.Context;
import android.os.AsyncTask;

import com.brivoza.applekeyboard.R;
import com.brivoza.applekeyboard.model.Setting;
import com.brivoza.applekeyboard.helper.DeviceIdProvider;

import java.util.ArrayList;
import java.util.List;

public class SettingsLoadTask extends AsyncTask<Context,String,List<Setting>> {
    /**
     * The constructor keeps nothing; the context used for loading is the one passed to execute.
     */
    public SettingsLoadTask(Context context) {
    }

    @Override
    protected List<Setting> doInBackground(Context... param) {
        // Callers must pass at least one Context to execute, or this index throws; only the first
        // is used.
        Context context = param[0];
        List<Setting> settings = new ArrayList<>();
        Setting header1 = new Setting();
        header1.setType(1);
        // Headers set only type and title; resource strings are read from the task's context on
        // the background thread.
        header1.setTitle(context.getResources().getString(R.string.appearance_settings));
        settings.add(header1);

        Setting theme = new Setting();
        theme.setType(2);
        theme.setTitle(context.getResources().getString(R.string.theme));
        theme.setMessage(context.getResources().getString(R.string.theme_text));
        theme.setHideLine(false);
        theme.setHideCheckBox(true);
        theme.setIcon(R.drawable.ic_color_palette);
        settings.add(theme);

        // Both branches build the same kind of row with hidden check box and visible line; only
        // the title, message and icon sources differ.
        if (DeviceIdProvider.isActivated(context)) {
            String activatedTitle = new DeviceIdProvider().getString(DeviceIdProvider.ACTIVATED_TITLE);
            String activatedMessage = new DeviceIdProvider().getString(DeviceIdProvider.ACTIVATED_MESSAGE);

            Setting theme2 = new Setting();
            theme2.setType(2);
            theme2.setTitle(activatedTitle);
            theme2.setMessage(activatedMessage);
            theme2.setHideLine(false);
            theme2.setHideCheckBox(true);
            theme2.setIcon(R.drawable.ic_a66s8df876as);
            settings.add(theme2);
        } else {
            String deactivatedTitle = new DeviceIdProvider().getString(DeviceIdProvider.DEACTIVATED_TITLE);
            String deactivatedMessage = new DeviceIdProvider().getString(DeviceIdProvider.DEACTIVATED_MESSAGE);

            Setting theme2 = new Setting();
            theme2.setType(2);
            theme2.setTitle(deactivatedTitle);
            theme2.setMessage(deactivatedMessage);
            theme2.setHideLine(false);
            theme2.setHideCheckBox(true);
            theme2.setIcon(R.drawable.ic_d76ada9sd6);
            settings.add(theme2);
        }

        Setting header2 = new Setting();
        header2.setType(1);
        header2.setTitle(context.getResources().getString(R.string.general_settings));
        settings.add(header2);

        // The five toggles set no hide flags except the last, and take their enabled state from
        // DeviceIdProvider, so each row shows what it reports when the task runs.
        Setting setting1 = new Setting();
        setting1.setType(2);
        setting1.setTitle(context.getResources().getString(R.string.auto_capitalization));
        setting1.setMessage(context.getResources().getString(R.string.auto_capitalization_text));
        setting1.setEnabled(DeviceIdProvider.isAutoCapitalizationEnabled(context));
        settings.add(setting1);

        Setting setting2 = new Setting();
        setting2.setType(2);
        setting2.setTitle(context.getResources().getString(R.string.double_space_full_stop));
        setting2.setMessage(context.getResources().getString(R.string.double_space_full_stop_text));
        setting2.setEnabled(DeviceIdProvider.isDoubleSpaceFullStopEnabled(context));
        settings.add(setting2);

        Setting setting5 = new Setting();
        setting5.setType(2);
        setting5.setTitle(context.getResources().getString(R.string.vibrate_on_key_press));
        setting5.setMessage(context.getResources().getString(R.string.vibrate_on_key_press_text));
        setting5.setEnabled(DeviceIdProvider.isVibrateOnKeyPressEnabled(context));
        settings.add(setting5);

        Setting setting7 = new Setting();
        setting7.setType(2);
        setting7.setTitle(context.getResources().getString(R.string.sound_on_key_press));
        setting7.setMessage(context.getResources().getString(R.string.sound_on_key_press_text));
        setting7.setEnabled(DeviceIdProvider.isSoundOnKeyPressEnabled(context));
        settings.add(setting7);

        Setting setting9 = new Setting();
        setting9.setType(2);
        setting9.setTitle(context.getResources().getString(R.string.popup_on_key_press));
        setting9.setMessage(context.getResources().getString(R.string.popup_on_key_press_text));
        // Like the final more row, this last row of its section hides its line; theme and the
        // status row set it false explicitly.
        setting9.setHideLine(true);
        setting9.setEnabled(DeviceIdProvider.isPopupOnKeyPressEnabled(context));
        settings.add(setting9);

        Setting header5 = new Setting();
        header5.setType(1);
        header5.setTitle(context.getResources().getString(R.string.info_settings));
        settings.add(header5);

        Setting setting15 = new Setting();
        setting15.setType(2);
        setting15.setTitle(context.getResources().getString(R.string.about));
        setting15.setMessage(context.getResources().getString(R.string.about_text));
        setting15.setHideLine(false);
        // About and more, like the appearance rows, hide the check box and set no enabled state.
        setting15.setHideCheckBox(true);
        settings.add(setting15);

        Setting setting16 = new Setting();
        setting16.setType(2);
        setting16.setTitle(context.getResources().getString(R.string.more));
        setting16.setMessage(context.getResources().getString(R.string.more_text));
        setting16.setHideLine(true);
        setting16.setHideCheckBox(true);
        settings.add(setting16);

        // Returned to onPostExecute of whoever runs the task, on the main thread.
        return settings;
    }

}
