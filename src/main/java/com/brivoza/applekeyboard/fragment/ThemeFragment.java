/*
 * Lists the keyboard themes and switches the active one when a row is clicked. onCreateView binds
 * the views, creates a SettingsManager and fills the list from a ThemeLoadTask run off the main
 * thread. A click on a theme other than the current one stores it, resets two typing options,
 * applies it and reloads the list.
 */
package com.brivoza.applekeyboard.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivoza.applekeyboard.listener.OnSettingClickListener;
import com.brivoza.applekeyboard.R;
import com.brivoza.applekeyboard.adapter.SettingAdapter;
import com.brivoza.applekeyboard.util.SettingKey;
import com.brivoza.applekeyboard.settingsload.ThemeLoadTask;
import com.brivoza.applekeyboard.helper.SettingsManager;
import com.brivoza.applekeyboard.helper.ThemeUtils;
import com.brivoza.applekeyboard.model.Setting;

import java.util.ArrayList;
import java.util.List;

import prefs.lib.settings.store.AppSettings;

public class ThemeFragment extends Fragment implements OnSettingClickListener{

    @BindView(R.id.lv_settings)
    ListView lv_settings;

    /**
     * Filled in place by loadSettings, so the same list object given to the adapter in setupList
     * stays the one that is updated.
     */
    private List<Setting> settingItems = new ArrayList<>();
    private SettingAdapter settingsAdapter;

    private Context context;
    private SettingsManager settingsManager;

    private void loadSettings() {
        new ThemeLoadTask() {
            @Override
            protected void onPostExecute(List<Setting> settings) {
                // Runs on the main thread after the background load; clearing first keeps a reload
                // from appending duplicates of the previous rows.
                settingItems.clear();
                for (Setting setting : settings) {
                    settingItems.add(setting);
                }
                settingsAdapter.notifyDataSetChanged();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, context);

    }

    private void setupList() {
        // The adapter must exist before loadSettings starts, because onPostExecute calls
        // notifyDataSetChanged on it.
        settingsAdapter = new SettingAdapter(context, settingItems);
        settingsAdapter.setOnSettingClickListener(this);
        lv_settings.setAdapter(settingsAdapter);
        loadSettings();
    }

    // Re-enables the keys that are switched on whenever a theme is applied
    private void applyDefaultSettings() {
        AppSettings.putBoolean(SettingKey.AUTO_CAPITALIZATION, true);
        AppSettings.putBoolean(SettingKey.DOUBLE_SPACE_FULL_STOP, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_themes, container, false);
        // Binding comes first so lv_settings is set before setupList uses it, and context is taken
        // before SettingsManager and the list need it.
        ButterKnife.bind(this, view);
        context = view.getContext();
        settingsManager = new SettingsManager(context);
        settingsManager.init();
        setupList();

        return view;
    }

    @Override
    public void onSettingClick(int type) {
        // Types 1 to 5 select default, aero, dynamic, black and night mode black; any other type
        // returns without reloading. Example: type 4 with black already active returns at its
        // check, so nothing is stored or reloaded.
        switch (type) {
            case 1:
                if (ThemeUtils.isDefaultTheme(context)) return;
                settingsManager.setTheme(SettingsManager.THEME_DEFAULT);
                applyDefaultSettings();
                ThemeUtils.applyTheme(context);
                break;
            case 2:
                if (ThemeUtils.isAeroTheme(context)) return;
                settingsManager.setTheme(SettingsManager.THEME_AERO);
                applyDefaultSettings();
                ThemeUtils.applyTheme(context);
                break;
            case 3:
                if (ThemeUtils.isDynamicTheme(context)) return;
                settingsManager.setTheme(SettingsManager.THEME_DYNAMIC);
                applyDefaultSettings();
                ThemeUtils.applyTheme(context);
                break;
            case 4:
                if (ThemeUtils.isBlackTheme(context)) return;
                settingsManager.setTheme(SettingsManager.THEME_BLACK);
                applyDefaultSettings();
                ThemeUtils.applyTheme(context);
                break;
            case 5:
                if (ThemeUtils.isNightModeBlackTheme(context)) return;
                settingsManager.setTheme(SettingsManager.THEME_NIGHT_MODE_BLACK);
                applyDefaultSettings();
                ThemeUtils.applyTheme(context);
                break;
            default:
                return;
        }
        loadSettings();
    }

}
