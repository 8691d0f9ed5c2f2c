/*
 * Drives the settings activity under Robolectric and checks four things: its title and rows, the
 * two outcomes of the activation row, a purchase unlocking premium, and the interstitial showing
 * once until rearmed. Each test starts a fresh activity through launch() and acts through the
 * helpers inherited from AppTest. Results are read from log lines counted by logged, from the
 * latest ShadowAlertDialog, and from state held in DeviceIdProvider, AppSettings and MyApp. The
 * billing client never completes a purchase by itself, since its flow answers USER_CANCELED, so
 * the purchase test calls the fragment's onPurchasesUpdated directly.
 */
package com.brivoza.applekeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.brivoza.applekeyboard.app.MyApp;
import com.brivoza.applekeyboard.fragment.SettingsFragment;
import com.brivoza.applekeyboard.helper.DeviceIdProvider;
import com.brivoza.applekeyboard.util.SettingKey;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;

import prefs.lib.settings.store.AppSettings;

/** The settings screen, activation and purchase, and the ads. */
public class SettingsScreenTest extends AppTest {

    /**
     * setup() takes the activity through create, start, postCreate, resume and visible, so the
     * list and the banner exist by the time the test reads them.
     */
    private static ActivityController<NewSettingsActivity> launch() {
        ActivityController<NewSettingsActivity> controller = Robolectric.buildActivity(NewSettingsActivity.class).setup();
        idle();
        return controller;
    }

    private static ListView rows(NewSettingsActivity activity) {
        return activity.findViewById(R.id.lv_settings);
    }

    /**
     * DISPLAY_HOME_AS_UP is one bit of the display-option mask, so a nonzero AND means the up
     * arrow is shown.
     */
    private static boolean upShown(NewSettingsActivity activity) {
        return (activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    @Test
    public void startShowsTitleAndTwelveRows() {
        // Stores the two switches with opposite values, matching the unticked box expected at row
        // 4 and the ticked one at row 5; commit writes at once, before launch reads them.
        prefs().edit().putBoolean(SettingKey.AUTO_CAPITALIZATION, false)
                .putBoolean(SettingKey.DOUBLE_SPACE_FULL_STOP, true).commit();
        NewSettingsActivity activity = launch().get();
        ListView list = rows(activity);

        // Prints the title and every row with its box state for reading in the test output; none
        // of this printing asserts anything.
        System.out.println(activity.getSupportActionBar().getTitle());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = row(list, i);
            // A row with no checkbox view is marked as a header, and a row whose box is hidden
            // gets no mark.
            String box = row.findViewById(R.id.cb_enabled) == null ? " (header)"
                    : row.findViewById(R.id.cb_enabled).getVisibility() != View.VISIBLE ? "" : checked(row) ? " [x]" : " [ ]";
            System.out.println(i + " " + title(row) + box);
        }

        assertEquals("Green Apple Keyboard", activity.getSupportActionBar().getTitle());
        assertFalse(upShown(activity));
        assertEquals(12, list.getAdapter().getCount());
        for (int i = 0; i < 12; i++) {
            // Rows 0, 3 and 9 must be headers and the other nine items: for example, i = 3 expects
            // true and i = 4 expects false.
            assertEquals("row " + i, i == 0 || i == 3 || i == 9, isHeader(row(list, i)));
        }
        assertEquals("Theme", title(row(list, 1)));
        assertEquals("Activate", title(row(list, 2)));
        assertFalse(checked(row(list, 4)));
        assertTrue(checked(row(list, 5)));
        assertEquals("About", title(row(list, 10)));
        assertEquals("More", title(row(list, 11)));
        LinearLayout banner = activity.findViewById(R.id.adViewLayout);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // While the device is not premium, the banner holder is visible with one child; after a
        // purchase it is gone and empty.
        assertEquals(1, banner.getChildCount());
    }

    @Test
    public void registeredDeviceReachesTheBillingFlowAndStaysUnpaid() throws Exception {
        setDeviceId("device-42");
        // Document b holds the device id under a key_ field, the form that counts as registered
        // (the next test uses the other form), so the click goes to billing instead of the dialog.
        useData("{'firestore': {'registrations': {'a': {'note': 'other'}, 'b': {'key_7': 'device-42'}}}, 'database': {}}");
        NewSettingsActivity activity = launch().get();

        click(rows(activity), 2);

        assertEquals(1, logged("BillingClient", "launchBillingFlow remove_ads"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(DeviceIdProvider.isPremium(activity));
        assertEquals("Activate", title(row(rows(activity), 2)));
    }

    @Test
    public void unregisteredDeviceGetsTheDialog() throws Exception {
        setDeviceId("device-42");
        // The id stands only under a field name without the key prefix.
        useData("{'firestore': {'registrations': {'a': {'note': 'device-42', 'key_1': 'device-7'}}}, 'database': {}}");
        NewSettingsActivity activity = launch().get();

        click(rows(activity), 2);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        // The unregistered path shows the password message and never starts a billing flow.
        assertEquals(activity.getString(R.string.password), shadowOf(dialog).getMessage().toString());
        assertEquals(0, logged("BillingClient", "launchBillingFlow remove_ads"));
        // The dialog is dismissed so that the next click can be shown to open a new one.
        dialog.dismiss();

        // A data file that can't be read fails the task: the not-found path again.
        System.setProperty("firebase.data", "/nonexistent/data.json");
        click(rows(activity), 2);
        // The latest dialog must be a different object and showing, which proves the second click
        // opened its own dialog.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() != dialog);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(0, logged("BillingClient", "launchBillingFlow remove_ads"));
    }

    @Test
    public void purchaseUnlocksPremium() {
        setDeviceId("0000000000000000");
        ActivityController<NewSettingsActivity> controller = launch();
        NewSettingsActivity activity = controller.get();
        // The fragment in the activity's container is the purchase listener, so the test calls it
        // as the billing client would.
        SettingsFragment fragment = (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        // Only test code makes a purchase: one not yet acknowledged.
        fragment.onPurchasesUpdated(new BillingResult(0), Collections.singletonList(new Purchase("remove_ads", "token-1", 1, false)));
        idle();

        // The token is acknowledged exactly once; premium then holds, the banner is gone and row 2
        // reads Activated.
        assertEquals(1, logged("BillingClient", "acknowledgePurchase token-1"));
        assertTrue(DeviceIdProvider.isPremium(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.adViewLayout).getVisibility());
        View activationRow = row(rows(activity), 2);
        assertEquals("Activated", title(activationRow));

        // Row 2 does nothing once premium, registered device or not.
        click(rows(activity), 2);
        assertEquals(0, logged("BillingClient", "launchBillingFlow remove_ads"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Destroying and relaunching checks that premium lasts: the new activity hides the banner
        // and adds no child to it.
        controller.pause().stop().destroy();
        NewSettingsActivity next = launch().get();
        LinearLayout banner = next.findViewById(R.id.adViewLayout);
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void interstitialShowsOnceUntilRearmed() {
        ActivityController<NewSettingsActivity> controller = launch();
        NewSettingsActivity activity = controller.get();
        // onResume armed it: ads are allowed and no ad was shown yet.
        assertTrue(AppSettings.getBoolean(SettingKey.INTERSTITIAL_ENABLED, false));

        // Row 1 shows the interstitial once, which logs Display Ad and turns off both the stored
        // flag and MyApp's ad permission.
        click(rows(activity), 1);
        assertEquals(1, logged("NewSettingsActivity", "Display Ad"));
        assertFalse(AppSettings.getBoolean(SettingKey.INTERSTITIAL_ENABLED, true));
        assertFalse(MyApp.getInstance().isAdAllowed());

        // Going back and resuming before the interval has passed leaves the ad unarmed, so this
        // click keeps the count at 1.
        activity.onBackPressed();
        idle();
        controller.pause().resume();
        click(rows(activity), 1);
        assertEquals(1, logged("NewSettingsActivity", "Display Ad"));

        // Once the interval has passed, onResume arms it again.
        MyApp.getInstance().setLastAdTime(0);
        activity.onBackPressed();
        idle();
        controller.pause().resume();
        // Once rearmed, a click on row 11 also shows the ad, which brings the count to 2.
        click(rows(activity), 11);
        assertEquals(2, logged("NewSettingsActivity", "Display Ad"));
    }
}
