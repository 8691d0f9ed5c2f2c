/*
 * Drives the standalone theme and more-apps activities, checking their titles, row counts and
 * banner. It checks that a theme click stores the theme and arms the interstitial, and that a
 * promotion click logs an event and opens its link.
 */
package com.brivoza.applekeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivoza.applekeyboard.helper.DeviceIdProvider;
import com.brivoza.applekeyboard.util.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;

import prefs.lib.settings.store.AppSettings;

/** The older screens, started by an intent. */
public class OlderScreensTest extends AppTest {

    @Test
    public void themeActivityStoresThePickedTheme() {
        ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        idle();
        ScreensTest.assertTitle(activity, "Appearance", true);
        // The banner host is expected to hold one child view.
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.adViewLayout)).getChildCount());
        ListView list = activity.findViewById(R.id.lv_settings);
        // One header row and five theme rows.
        assertEquals(6, list.getAdapter().getCount());

        // Position 3 is the third theme row after the header, the dynamic theme, just as position
        // 1 is the default theme.
        click(list, 3);
        assertEquals(Constants.THEME_DYNAMIC, DeviceIdProvider.getString(activity, Constants.THEME_KEY));
        // A theme change also turns the interstitial flag on.
        assertTrue(AppSettings.getBoolean(Constants.INTERSTITIAL_AD, false));
        assertTrue(checked(row(list, 3)));

        // The current theme and the positions without a theme change nothing.
        AppSettings.putBoolean(Constants.INTERSTITIAL_AD, false);
        click(list, 3);
        click(list, 0);
        // Called directly because the list has no row 6; its last row is 5.
        activity.onSettingClick(6);
        assertEquals(Constants.THEME_DYNAMIC, DeviceIdProvider.getString(activity, Constants.THEME_KEY));
        // Read with default true, so false means the flag was stored false and stayed so.
        assertFalse(AppSettings.getBoolean(Constants.INTERSTITIAL_AD, true));
    }

    @Test
    public void moreAppsActivityListsAndOpensPromotions() throws Exception {
        useData(ScreensTest.PROMOTIONS);
        MoreAppsActivity activity = Robolectric.buildActivity(MoreAppsActivity.class).setup().get();
        idle();
        ScreensTest.assertTitle(activity, "More Nimbus Apps", true);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adViewLayout).getVisibility());
        RecyclerView list = ScreensTest.promotions(activity);
        // Three entries give two rows: the entry that is a plain string is skipped.
        assertEquals(2, list.getAdapter().getItemCount());

        list.getChildAt(0).findViewById(R.id.bg).performClick();
        // The analytics event names the clicked promotion's title, and exactly one such log line
        // is expected.
        assertEquals(1, logged("FirebaseAnalytics", "on_more_app_clicked=Notes"));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/notes", intent.getDataString());

        // No banner once ad-free.
        DeviceIdProvider.setPremium(activity);
        // A new activity built after setPremium reads the ad-free state at creation and hides the
        // banner.
        MoreAppsActivity adFree = Robolectric.buildActivity(MoreAppsActivity.class).setup().get();
        assertEquals(View.GONE, adFree.findViewById(R.id.adViewLayout).getVisibility());
    }
}
