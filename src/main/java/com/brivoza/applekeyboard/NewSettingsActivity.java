/*
 * Hosts the settings screens as fragments swapped into one container, each kept on the back stack
 * under its class name, and manages a banner and an interstitial ad. onCreate sets up settings and
 * the ad SDK, binds views, listens for back-stack changes and shows the settings fragment first;
 * ads load unless the device is ad free. Each back-stack change retitles the action bar for the
 * visible fragment and may show the loaded interstitial once, then clears its flags. Fragments
 * navigate and hide ads through the SettingsNavigator methods. onStart and onStop register and
 * clear this activity with the app object under its class name.
 */
package com.brivoza.applekeyboard;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivoza.applekeyboard.app.MyApp;
import com.brivoza.applekeyboard.fragment.AboutFragment;
import com.brivoza.applekeyboard.fragment.MoreAppsFragment;
import com.brivoza.applekeyboard.fragment.SettingsFragment;
import com.brivoza.applekeyboard.fragment.ThemeFragment;
import com.brivoza.applekeyboard.helper.DeviceIdProvider;
import com.brivoza.applekeyboard.helper.SettingsManager;
import com.brivoza.applekeyboard.listener.SettingsNavigator;
import com.brivoza.applekeyboard.util.SettingKey;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;

import java.util.Date;

import prefs.lib.settings.store.AppSettings;

public class NewSettingsActivity extends AppCompatActivity implements FragmentManager.OnBackStackChangedListener, SettingsNavigator {

    private AdView adView = null;
    private InterstitialAd interstitialAd = null;
    @BindView(R.id.adViewLayout)
    LinearLayout adViewLayout;

    /**
     * popBackStackImmediate with flag 0 pops back to an existing entry with this tag and keeps it
     * on top. Only when no such entry exists is the fragment faded in and pushed. For example,
     * with settings, theme and about stacked, asking for theme pops about and leaves theme
     * showing.
     */
    private void replaceFragment(Fragment fragment, String tag) {
        boolean fragmentPopped = getSupportFragmentManager().popBackStackImmediate(tag, 0);

        if (!fragmentPopped) { //fragment not in back stack, create it.
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.animator.fade_in, R.animator.fade_out);
            ft.replace(R.id.fragment_container, fragment);
            ft.addToBackStack(tag);
            ft.commit();
        }
    }

    private void loadBannerAd() {
        adViewLayout.setVisibility(View.VISIBLE);
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        adViewLayout.addView(adView);
        adView.loadAd();
    }

    /**
     * Defaults to false when the key was never stored, so no interstitial shows until something
     * sets the flag.
     */
    private boolean isInterstitialEnabled() {
        return AppSettings.getBoolean(SettingKey.INTERSTITIAL_ENABLED, false);
    }

    /**
     * Only loads the ad; showing waits for a back-stack change while both the app and the flag
     * still allow it.
     */
    private void loadInterstitialAd() {
        if (MyApp.getInstance().isAdAllowed()) {
            interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
            interstitialAd.loadAd();
        }
    }

    /**
     * Stamps the show time on the app object and resets both flags, so another interstitial needs
     * the enabled flag set again first.
     */
    private void recordInterstitialShown() {
        MyApp.getInstance().setLastAdTime(new Date().getTime());
        AppSettings.putBoolean(SettingKey.INTERSTITIAL_SHOWN, false);
        AppSettings.putBoolean(SettingKey.INTERSTITIAL_ENABLED, false);
    }

    /**
     * Returns null until the first transaction into the container has run.
     */
    private Fragment currentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Does nothing while settings is already visible. An instance found by its tag is reused, so
     * replaceFragment can pop back to its entry instead of stacking a copy. The other three show
     * methods follow the same pattern with their own fragment types.
     */
    public void showSettingsFragment() {
        if (!(currentFragment() instanceof SettingsFragment)) {
            String tag = SettingsFragment.class.getSimpleName();
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
            if (fragment == null) {
                fragment = new SettingsFragment();
            }
            replaceFragment(fragment, tag);
        }
    }

    @Override
    public void showMoreAppsFragment() {
        if (!(currentFragment() instanceof MoreAppsFragment)) {
            String tag = MoreAppsFragment.class.getSimpleName();
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
            if (fragment == null) {
                fragment = new MoreAppsFragment();
            }
            replaceFragment(fragment, tag);
        }
    }

    @Override
    public void showThemeFragment() {
        if (!(currentFragment() instanceof ThemeFragment)) {
            String tag = ThemeFragment.class.getSimpleName();
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
            if (fragment == null) {
                fragment = new ThemeFragment();
            }
            replaceFragment(fragment, tag);
        }
    }

    @Override
    public void showAboutFragment() {
        if (!(currentFragment() instanceof AboutFragment)) {
            String tag = AboutFragment.class.getSimpleName();
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
            if (fragment == null) {
                fragment = new AboutFragment();
            }
            replaceFragment(fragment, tag);
        }
    }

    @Override
    public void onBackPressed() {
        // The settings fragment is the bottom entry of the back stack, so finishing here keeps
        // back from popping it and leaving an empty container.
        if (currentFragment() instanceof SettingsFragment) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_settings);
        new SettingsManager(this);
        AudienceNetworkAds.initialize(this);
        // Views are bound before any ad code below touches adViewLayout.
        ButterKnife.bind(this);
        getSupportFragmentManager().addOnBackStackChangedListener(this);
        // The listener is registered first so this initial commit also triggers
        // onBackStackChanged, which sets the settings title.
        showSettingsFragment();
        if (!DeviceIdProvider.isAdFree(this)) {
            loadBannerAd();
            loadInterstitialAd();
        } else {
            adViewLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }

        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks the app object to refresh ads on each resume, unless the device is ad free.
        if (!DeviceIdProvider.isAdFree(this)) {
            MyApp.getInstance().refreshAds();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Cleared in onStop under the same key, so the app object sees this activity only while it
        // is started.
        MyApp.getInstance().setCurrentActivity(NewSettingsActivity.class.getSimpleName(), this);
    }

    @Override
    protected void onStop() {
        MyApp.getInstance().clearCurrentActivity(NewSettingsActivity.class.getSimpleName());
        super.onStop();
    }

    @Override
    public void onBackStackChanged() {
        // The title and ad logic only run while at least one entry is on the stack.
        if (getSupportFragmentManager().getBackStackEntryCount() >= 1) {
            Fragment currentFragment = currentFragment();
            if (currentFragment instanceof SettingsFragment) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                getSupportActionBar().setTitle("Green Apple Keyboard");
            } else if (currentFragment instanceof ThemeFragment) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setTitle("Appearance");
            } else if (currentFragment instanceof MoreAppsFragment) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setTitle("More Nimbus Apps");
            } else if (currentFragment instanceof AboutFragment) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setTitle("About");
            }

            // The ad shows only if the app allows ads, the enabled flag is set, an ad was created,
            // and it is loaded and not invalidated. If any check fails the flags stay unchanged,
            // so the next navigation tries again.
            if (MyApp.getInstance().isAdAllowed()) {
                if (isInterstitialEnabled()) {
                    if (interstitialAd != null) {
                        if (interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                            Log.i("NewSettingsActivity", "Display Ad");
                            interstitialAd.show();
                            recordInterstitialShown();
                        }
                    }
                }
            }
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void hideAds() {
        adViewLayout.setVisibility(View.GONE);
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }
}
