/*
 * Shows a list of theme settings, loaded off the main thread, with a banner ad below it. onCreate
 * binds the views, makes this activity the adapter's click listener, starts the first load and
 * then requests the banner. A click that picks a different theme stores it through ThemeUtils,
 * sets the interstitial flag in AppSettings and reloads the list. The settings list is shared by
 * the activity and its adapter, and in this class it changes only inside onPostExecute.
 */
package com.brivoza.applekeyboard;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivoza.applekeyboard.adapter.SettingAdapter;
import com.brivoza.applekeyboard.helper.ThemeUtils;
import com.brivoza.applekeyboard.listener.OnSettingClickListener;
import com.brivoza.applekeyboard.model.Setting;
import com.brivoza.applekeyboard.settingsload.ThemeLoadTask;
import com.brivoza.applekeyboard.util.Constants;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import prefs.lib.settings.store.AppSettings;

public class ThemeActivity extends AppCompatActivity implements
    OnSettingClickListener {
  private SettingAdapter adapter;
  @BindView(R.id.lv_settings)
  ListView lv_settings;
  private List<Setting> settings = new ArrayList<>();

  @BindView(R.id.adViewLayout)
  LinearLayout adViewLayout;
  private AdView adView;

  /**
   * The adapter is built over the still-empty settings field, so the list shows nothing until the
   * first load finishes.
   */
  private void setupSettingsList() {
    lv_settings = findViewById(R.id.lv_settings);
    adapter = new SettingAdapter(this, settings);
    adapter.setOnSettingClickListener(this);
    lv_settings.setAdapter(adapter);
    loadSettings();
  }

  /**
   * Runs only after a click that actually changes the theme, so picking the current theme never
   * sets the flag.
   */
  private void enableInterstitialAd() {
    AppSettings.putBoolean(Constants.INTERSTITIAL_AD, true);
  }

  /**
   * Each call starts a new ThemeLoadTask on the shared thread pool; if several are running, the
   * content comes from whichever onPostExecute runs last.
   */
  private void loadSettings() {
    new ThemeLoadTask() {
      @Override
      protected void onPostExecute(List<Setting> settings) {
        // The rows are copied into the list object that was handed to the adapter, and
        // notifyDataSetChanged then redraws the ListView.
        ThemeActivity.this.settings.clear();
        for (Setting setting : settings) {
          ThemeActivity.this.settings.add(setting);
        }
        adapter.notifyDataSetChanged();
      }
    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, this);
  }

  /**
   * The banner must be created here, because onDestroy calls destroy on adView.
   */
  private void loadBannerAd() {
    adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
    adViewLayout.addView(adView);
    adView.loadAd();
  }

  /**
   * Position 1 is the default theme and 2 to 5 are the aero, dynamic, black and night mode black
   * themes. Position 0 and anything above 5 do nothing.
   */
  @Override
  public void onSettingClick(int position) {
    // Picking the theme that is already active changes nothing and does not reload the list
    switch (position) {
      case 1:
        if (ThemeUtils.isDefaultTheme(this)) {
          return;
        }
        enableInterstitialAd();
        ThemeUtils.setDefaultTheme(this);
        break;
      case 2:
        if (ThemeUtils.isAeroTheme(this)) {
          return;
        }
        enableInterstitialAd();
        ThemeUtils.setAeroTheme(this);
        break;
      case 3:
        if (ThemeUtils.isDynamicTheme(this)) {
          return;
        }
        enableInterstitialAd();
        ThemeUtils.setDynamicTheme(this);
        break;
      case 4:
        if (ThemeUtils.isBlackTheme(this)) {
          return;
        }
        enableInterstitialAd();
        ThemeUtils.setBlackTheme(this);
        break;
      case 5:
        if (ThemeUtils.isNightModeBlackTheme(this)) {
          return;
        }
        enableInterstitialAd();
        ThemeUtils.setNightModeBlackTheme(this);
        break;
      default:
        return;
    }
    // Reached only after a new theme was stored, so the list is rebuilt against it.
    loadSettings();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_theme);
    // Must follow setContentView, since the views are looked up in the inflated layout;
    // loadBannerAd needs adViewLayout to be bound.
    ButterKnife.bind(this);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setTitle("Appearance");
    setupSettingsList();
    loadBannerAd();
  }

  @Override
  protected void onDestroy() {
    adView.destroy();
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    //Respond to item clicks
    switch (item.getItemId()){
      // This is the up arrow enabled in onCreate; it acts like the back button.
      case android.R.id.home:
        onBackPressed();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }
}
