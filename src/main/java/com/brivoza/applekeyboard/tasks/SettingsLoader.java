/*
 * Builds, on an AsyncTask background thread, the fixed list of entries for a settings screen and
 * returns it as the task result. Headers of type 1 and rows of type 2 are appended in order: an
 * appearance group, a general group and an info group. Titles and messages come from string
 * resources or from SettingsPrefs text. Toggle states are read from SettingsPrefs at the moment
 * the task runs.
 */
package com.brivoza.applekeyboard.tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.brivoza.applekeyboard.R;
import com.brivoza.applekeyboard.helpers.SettingsPrefs;
import com.brivoza.applekeyboard.model.Setting;

import java.util.ArrayList;
import java.util.List;

public class SettingsLoader extends AsyncTask<Context, String, List<Setting>> {

    /**
     * Stores nothing; the Context used for loading is the one passed to execute.
     */
    public SettingsLoader(Context context) {}

    @Override
    protected List<Setting> doInBackground(Context... contexts) {
        // Only the first Context is read, so execute must be called with at least one, or
        // contexts[0] throws ArrayIndexOutOfBoundsException.
        Context context = contexts[0];
        // Every run ends with 13 entries, since each of the two if/else pairs adds exactly one
        // row.
        List<Setting> setttingList = new ArrayList<>();
        Setting category = new Setting();
        // Type 1 entries get only a title here, while type 2 entries also get a message and
        // display flags.
        category.setType(1);
        category.setTitle(context.getResources().getString(R.string.appearance_settings));
        setttingList.add(category);

        Setting setting = new Setting();
        setting.setType(2);
        setting.setTitle(context.getResources().getString(R.string.theme));
        setting.setMessage(context.getResources().getString(R.string.theme_text));
        setting.setHideLine(false);
        setting.setHideCheckBox(true);
        setting.setIcon(R.drawable.ic_color_palette);
        setttingList.add(setting);

        // The first extra row always appears; the saved active state only picks which pair of
        // texts and which icon it gets.
        if (SettingsPrefs.isFirstExtraItemActive(context)){
            String themeTitle = new SettingsPrefs().resolveText(SettingsPrefs.firstExtraActiveTitle);
            String themeMessage = new SettingsPrefs().resolveText(SettingsPrefs.firstExtraActiveMessage);

            Setting setting1 = new Setting();
            setting1.setType(2);
            setting1.setTitle(themeTitle);
            setting1.setMessage(themeMessage);
            setting1.setHideLine(false);
            setting1.setHideCheckBox(true);
            setting1.setIcon(R.drawable.ic_a66s8df876as);
            setttingList.add(setting1);
        }else {
            String themeTitle = new SettingsPrefs().resolveText(SettingsPrefs.firstExtraInactiveTitle);
            String themeMessage = new SettingsPrefs().resolveText(SettingsPrefs.firstExtraInactiveMessage);

            Setting setting1 = new Setting();
            setting1.setType(2);
            setting1.setTitle(themeTitle);
            setting1.setMessage(themeMessage);
            setting1.setHideLine(false);
            setting1.setHideCheckBox(true);
            setting1.setIcon(R.drawable.ic_d76ada9sd6);
            setttingList.add(setting1);
        }

        // Unlike the first extra row, both branches use the same icon, so the active state changes
        // only the resolved title and message.
        if (SettingsPrefs.isSecondExtraItemActive(context)){
            String themeTitle = new SettingsPrefs().resolveText(SettingsPrefs.secondExtraActiveTitle);
            String themeMessage = new SettingsPrefs().resolveText(SettingsPrefs.secondExtraActiveMessage);

            Setting setting1 = new Setting();
            setting1.setType(2);
            setting1.setTitle(themeTitle);
            setting1.setMessage(themeMessage);
            setting1.setHideLine(false);
            setting1.setHideCheckBox(true);
            setting1.setIcon(R.drawable.ic_neon_keyboard);
            setttingList.add(setting1);
        }else {
            String themeTitle = new SettingsPrefs().resolveText(SettingsPrefs.secondExtraInactiveTitle);
            String themeMessage = new SettingsPrefs().resolveText(SettingsPrefs.secondExtraInactiveMessage);

            Setting setting1 = new Setting();
            setting1.setType(2);
            setting1.setTitle(themeTitle);
            setting1.setMessage(themeMessage);
            setting1.setHideLine(false);
            setting1.setHideCheckBox(true);
            setting1.setIcon(R.drawable.ic_neon_keyboard);
            setttingList.add(setting1);
        }

        // Second header; the general group that follows has five toggle rows read from
        // SettingsPrefs.
        Setting category1 = new Setting();
        category1.setType(1);
        category1.setTitle(context.getResources().getString(R.string.general_settings));
        setttingList.add(category1);

        Setting setting1 = new Setting();
        setting1.setType(2);
        setting1.setTitle(context.getResources().getString(R.string.auto_capitalization));
        setting1.setMessage(context.getResources().getString(R.string.auto_capitalization_text));
        // Toggle rows leave hideLine and hideCheckBox unset, keeping Setting's defaults, and take
        // their checked state from SettingsPrefs as stored when the task runs, so later changes
        // need a new load.
        setting1.setEnabled(SettingsPrefs.isAutoCapitalizationEnabled(context));
        setttingList.add(setting1);

        Setting setting2 = new Setting();
        setting2.setType(2);
        setting2.setTitle(context.getResources().getString(R.string.double_space_full_stop));
        setting2.setMessage(context.getResources().getString(R.string.double_space_full_stop_text));
        setting2.setEnabled(SettingsPrefs.isDoubleSpaceFullStopEnabled(context));
        setttingList.add(setting2);

        Setting setting3 = new Setting();
        setting3.setType(2);
        setting3.setTitle(context.getResources().getString(R.string.vibrate_on_key_press));
        setting3.setMessage(context.getResources().getString(R.string.vibrate_on_key_press_text));
        setting3.setEnabled(SettingsPrefs.isVibrateOnKeyPressEnabled(context));
        setttingList.add(setting3);

        Setting setting4 = new Setting();
        setting4.setType(2);
        setting4.setTitle(context.getResources().getString(R.string.sound_on_key_press));
        setting4.setMessage(context.getResources().getString(R.string.sound_on_key_press_text));
        setting4.setEnabled(SettingsPrefs.isSoundOnKeyPressEnabled(context));
        setttingList.add(setting4);

        Setting setting5 = new Setting();
        setting5.setType(2);
        setting5.setTitle(context.getResources().getString(R.string.popup_on_key_press));
        setting5.setMessage(context.getResources().getString(R.string.popup_on_key_press_text));
        // The popup row is the only toggle that sets hideLine, here to true.
        setting5.setHideLine(true);
        setting5.setEnabled(SettingsPrefs.isPopupOnKeyPressEnabled(context));
        setttingList.add(setting5);

        Setting category2 = new Setting();
        category2.setType(1);
        category2.setTitle(context.getResources().getString(R.string.info_settings));
        setttingList.add(category2);

        // About and more hide their check boxes like the theme row and are given no enabled value.
        Setting setting6 = new Setting();
        setting6.setType(2);
        setting6.setTitle(context.getResources().getString(R.string.about));
        setting6.setMessage(context.getResources().getString(R.string.about_text));
        setting6.setHideLine(false);
        setting6.setHideCheckBox(true);
        setttingList.add(setting6);

        Setting setting7 = new Setting();
        setting7.setType(2);
        setting7.setTitle(context.getResources().getString(R.string.more));
        setting7.setMessage(context.getResources().getString(R.string.more_text));
        // Of the two info rows only this final one hides its line; the about row keeps it.
        setting7.setHideLine(true);
        setting7.setHideCheckBox(true);
        setttingList.add(setting7);
        // AsyncTask passes this list to onPostExecute on the main thread and to get().
        return setttingList;
    }

}
