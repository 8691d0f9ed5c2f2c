/*
 * Base for the Robolectric tests. Before each test it creates the content provider the manifest
 * declares and makes AsyncTask work run on the calling thread; after each test it restores the
 * data file property. Its static helpers reach the app and its default preferences, drain the main
 * looper, write temporary json, and build, read and click list rows.
 */
package com.brivoza.applekeyboard;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * What the tests share: the app as the host made it, its store, the data file of the stand-ins,
 * and reading the rows of a settings list.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Read once per test instance, before any test can change the property.
     */
    private final String sampleData = System.getProperty("firebase.data");

    @Before
    public void startAsTheHostDoes() {
        // The host creates the manifest's providers at start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // doInBackground then runs at once on the calling thread. The result is still posted to
        // the main looper, so tests call idle before checking it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void restoreSampleData() {
        // Undoes useData or any direct setProperty so that tests stay independent.
        System.setProperty("firebase.data", sampleData);
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void setDeviceId(String id) {
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, id);
    }

    /** Points the data stand-ins at a file holding json. */
    static void useData(String json) throws IOException {
        File file = File.createTempFile("data", ".json");
        file.deleteOnExit();
        // Swaps every single quote for a double one, so test json can be written in Java strings
        // without escapes; for example {'a': 1} becomes {"a": 1}.
        Files.write(file.toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.data", file.getPath());
    }

    static View row(ListView list, int position) {
        // Passes a null convertView, so it inflates a fresh view from the adapter's current data
        // rather than reading the one on screen.
        return list.getAdapter().getView(position, null, list);
    }

    static boolean isHeader(View row) {
        return row.findViewById(R.id.tv_header) != null;
    }

    static String title(View row) {
        TextView title = row.findViewById(isHeader(row) ? R.id.tv_header : R.id.tv_title);
        return title.getText().toString();
    }

    static boolean checked(View row) {
        CheckBox box = row.findViewById(R.id.cb_enabled);
        // A hidden check box counts as unchecked whatever its state.
        return box.getVisibility() == View.VISIBLE && box.isChecked();
    }

    static void click(ListView list, int position) {
        row(list, position).performClick();
        // Idles so that work posted by the click runs before the caller checks anything.
        idle();
    }

    static int logged(String tag, String message) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(message)) {
                count++;
            }
        }
        return count;
    }
}
