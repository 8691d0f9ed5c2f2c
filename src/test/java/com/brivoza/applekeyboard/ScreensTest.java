/*
 * Starts from the main settings activity, clicks a row and checks the screen it opens. The screens
 * covered are the theme list, the about page, the promotions list with good, unreadable and
 * late-arriving data, and the banner layout under each screen.
 */
package com.brivoza.applekeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivoza.applekeyboard.helper.DeviceIdProvider;
import com.brivoza.applekeyboard.util.Constants;
import com.brivoza.applekeyboard.util.SettingKey;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import prefs.lib.settings.store.AppSettings;

/** The screens that the settings rows open, and the banner below each screen. */
public class ScreensTest extends AppTest {
    /**
     * Json for useData, quoted with single quotes: two promotions plus one entry that is a bare
     * string, so two rows are expected.
     */
    static final String PROMOTIONS = "{'firestore': {}, 'database': {"
            + "'p1': {'title': 'Notes', 'desc': 'Write things down', 'icon': 'android.resource://com.brivoza.applekeyboard/drawable/ic_color_palette', 'url': 'https://example.com/notes'},"
            + "'broken': 'not a promotion',"
            + "'p2': {'title': 'Weather', 'desc': 'Rain or shine', 'icon': 'android.resource://com.brivoza.applekeyboard/drawable/ic_color_palette', 'url': 'https://example.com/weather'}}}";

    /**
     * idle runs work posted during setup before the row is clicked.
     */
    static NewSettingsActivity launchAndClick(int position) {
        NewSettingsActivity activity = Robolectric.buildActivity(NewSettingsActivity.class).setup().get();
        idle();
        click(activity.findViewById(R.id.lv_settings), position);
        return activity;
    }

    /**
     * up checks whether the action bar shows the home-as-up arrow, a bit in its display options.
     */
    static void assertTitle(AppCompatActivity activity, String title, boolean up) {
        assertEquals(title, activity.getSupportActionBar().getTitle());
        assertEquals(up, (activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }

    /** Lays view out at 480x800, as a screen of that size would. */
    static void layOut(View view) {
        // Exact measure specs force this size whatever the layout params ask; layout then places
        // the view at the origin.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    /** The promotion rows that a RecyclerView shows, after a layout pass. */
    static RecyclerView promotions(AppCompatActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // A RecyclerView creates its child views only during layout, so getChildAt works only
        // after this call.
        layOut(list);
        return list;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void themeRowPicksATheme() {
        // Stored false before launch so the test can see whether the theme change below rewrites
        // it.
        prefs().edit().putBoolean(SettingKey.AUTO_CAPITALIZATION, false).commit();
        NewSettingsActivity activity = launchAndClick(1);
        assertTitle(activity, "Appearance", true);
        ListView list = activity.findViewById(R.id.lv_settings);
        assertEquals(6, list.getAdapter().getCount());
        // With no theme stored, the default theme row is the checked one.
        assertTrue(checked(row(list, 1)));

        // Position 4 is the black theme; the pick is expected under both the theme key and the
        // keyboard theme key.
        click(list, 4);
        assertEquals(Constants.THEME_BLACK, DeviceIdProvider.getString(activity, Constants.THEME_KEY));
        assertEquals(Constants.THEME_BLACK, DeviceIdProvider.getString(activity, SettingKey.KEYBOARD_THEME));
        // These reads use default false, so they pass only if true was stored. The test thus
        // expects the theme change to store auto-capitalization as true even though it was set
        // false.
        assertTrue(AppSettings.getBoolean(SettingKey.AUTO_CAPITALIZATION, false));
        assertTrue(AppSettings.getBoolean(SettingKey.DOUBLE_SPACE_FULL_STOP, false));
        assertEquals("Black", title(row(list, 4)));
        assertTrue(checked(row(list, 4)));
        assertFalse(checked(row(list, 1)));

        // The up button returns to the main list, which has twelve rows and no up arrow; back then
        // finishes the activity.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        idle();
        assertTitle(activity, "Green Apple Keyboard", false);
        assertEquals(12, ((ListView) activity.findViewById(R.id.lv_settings)).getAdapter().getCount());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickingTheCurrentThemeChangesNothing() {
        NewSettingsActivity activity = launchAndClick(1);
        ListView list = activity.findViewById(R.id.lv_settings);
        // Set after launch, so any store write caused by the click below would show.
        prefs().edit().putBoolean(SettingKey.AUTO_CAPITALIZATION, false).commit();
        // An array so the anonymous observer can count into it.
        int[] reloads = {0};
        list.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                reloads[0]++;
            }
        });

        click(list, 1);
        assertFalse(DeviceIdProvider.contains(activity, Constants.THEME_KEY));
        assertFalse(AppSettings.getBoolean(SettingKey.AUTO_CAPITALIZATION, true));
        // Zero notifications means the adapter did not reload for a click on the theme already in
        // force.
        assertEquals(0, reloads[0]);
    }

    @Test
    public void aboutRowShowsVersionAndRates() {
        // A known id to look for in the printed output.
        setDeviceId("device-42");
        NewSettingsActivity activity = launchAndClick(10);
        assertTitle(activity, "About", true);
        assertEquals("1.0", text(activity.getWindow().getDecorView(), R.id.tvVersionNo));
        assertEquals("1", text(activity.getWindow().getDecorView(), R.id.tvBuildNo));

        // System.out is swapped for a buffer so the line printed by the build-number click can be
        // read; finally restores the stream even if the click throws.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            activity.findViewById(R.id.tvBuildNo).performClick();
        } finally {
            System.setOut(out);
        }
        // The printed line is expected to carry the device id after a colon.
        assertTrue(printed.toString().contains("ED82B02051F0C3FB: device-42"));
        idle();

        // The rate link is expected to open the page named by the google_play_url string resource.
        activity.findViewById(R.id.tvRateAppleKeyboard).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(activity.getString(R.string.google_play_url), intent.getDataString());

        activity.onBackPressed();
        idle();
        assertTitle(activity, "Green Apple Keyboard", false);
    }

    @Test
    public void moreRowListsPromotions() throws Exception {
        useData(PROMOTIONS);
        NewSettingsActivity activity = launchAndClick(11);
        assertTitle(activity, "More Nimbus Apps", true);
        // Gone once loading has finished, which the idle inside click already waited for.
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());

        RecyclerView list = promotions(activity);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Notes", text(list.getChildAt(0), R.id.tvTitle));
        assertEquals("Rain or shine", text(list.getChildAt(1), R.id.tvDesc));

        list.getChildAt(1).findViewById(R.id.bg).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/weather", intent.getDataString());
    }

    @Test
    public void unreadableDataLeavesTheListEmpty() {
        // A path that does not exist; loading must still end with the progress bar hidden and no
        // rows.
        System.setProperty("firebase.data", "/nonexistent/data.json");
        NewSettingsActivity activity = launchAndClick(11);
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        assertEquals(0, promotions(activity).getAdapter().getItemCount());
    }

    /** The user leaves the more-apps fragment and activity before the promotions arrive. */
    @Test
    public void promotionsArrivingAfterLeavingReachNoDeadScreen() throws Exception {
        useData(PROMOTIONS);
        NewSettingsActivity activity = Robolectric.buildActivity(NewSettingsActivity.class).setup().get();
        idle();
        // performClick without idle, so the load starts but its result is still queued when the
        // user leaves.
        row(activity.findViewById(R.id.lv_settings), 11).performClick();
        // Forces the fragment in now so its list can be captured.
        activity.getSupportFragmentManager().executePendingTransactions();
        View moreApps = activity.findViewById(R.id.fragment_container);
        RecyclerView fragmentList = moreApps.findViewById(R.id.recycler_view);
        // Leaves the fragment before any result arrives.
        activity.onBackPressed();

        // Created, started and resumed by hand, then destroyed before idle.
        ActivityController<MoreAppsActivity> screen = Robolectric.buildActivity(MoreAppsActivity.class).create().start().resume();
        RecyclerView activityList = screen.get().findViewById(R.id.recycler_view);
        screen.destroy();
        // Only now do the queued results run, and both captured lists must stay empty.
        idle();
        assertEquals(0, fragmentList.getAdapter().getItemCount());
        assertEquals(0, activityList.getAdapter().getItemCount());
    }

    @Test
    public void bannerIsAStripBelowTheRows() throws Exception {
        useData(PROMOTIONS);
        // The same check runs on each of the three screens.
        for (Class<? extends Activity> screen : Arrays.asList(NewSettingsActivity.class, ThemeActivity.class, MoreAppsActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            idle();
            View banner = activity.findViewById(R.id.adViewLayout);
            // Lays out the banner's parent at 480x800 so both the banner and the rows get real
            // sizes.
            layOut((View) banner.getParent());
            ViewGroup rows = activity.findViewById(screen == MoreAppsActivity.class ? R.id.recycler_view : R.id.lv_settings);
            // Fifty dp in pixels; for example, density 1.5 gives 75, leaving 800 - 75 = 725 for
            // the rows.
            int strip = Math.round(50 * activity.getResources().getDisplayMetrics().density);
            assertEquals(screen.getSimpleName(), strip, banner.getHeight());
            assertEquals(screen.getSimpleName(), 800 - strip, rows.getHeight());
            // At least one row was laid out in the space left.
            assertTrue(screen.getSimpleName(), rows.getChildCount() > 0);
        }
    }
}
