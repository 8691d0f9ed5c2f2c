/*
 * Shows the app's version name and version code on an about screen and handles taps on two views.
 * onCreateView inflates the layout, lets ButterKnife fill the bound TextViews and wire the click
 * handlers, and keeps the view's Context. Only then does it read the package info, because that
 * step needs both the bound views and the Context. Tapping the rate entry opens a URL read from
 * the string resources.
 */
package com.brivoza.applekeyboard.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivoza.applekeyboard.R;
import com.brivoza.applekeyboard.helper.DeviceIdProvider;

public class AboutFragment extends Fragment {

    @BindView(R.id.tvVersionNo)
    TextView tvVersionNo;

    @BindView(R.id.tvBuildNo)
    TextView tvBuildNo;

    private Context context;

    /**
     * Looks up this app's own PackageInfo by package name with no flags. It writes versionName
     * into one TextView and versionCode into the other. The two try blocks are separate, so a
     * failed first lookup still lets the build number be set; on failure, a TextView keeps its
     * layout text.
     */
    private void updateVersionInfo() {
        try {
            PackageInfo pInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            String version = pInfo.versionName;
            // String.valueOf turns a null versionName into the text "null" instead of throwing.
            tvVersionNo.setText(String.valueOf(version));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        try {
            PackageInfo pInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            int build = pInfo.versionCode;
            tvBuildNo.setText(String.valueOf(build));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        ButterKnife.bind(this, view);
        // Set before updateVersionInfo runs; the click handlers use it too, so every use of
        // context depends on onCreateView having run.
        context = view.getContext();

        updateVersionInfo();
        return view;
    }

    // Prints this device's id to standard output when the build number is tapped
    @OnClick(R.id.tvBuildNo)
    void onBuildNoClicked(View view) {
        DeviceIdProvider deviceIdProvider = new DeviceIdProvider();
        String androidId = deviceIdProvider.getDeviceId(context);
        System.out.println("ED82B02051F0C3FB: " + androidId);
    }

    @OnClick(R.id.tvRateAppleKeyboard)
    void onRateClicked(View view) {
        // The intent names no target app, so the system picks any activity that can view this URL.
        Intent iLaunch = new Intent(Intent.ACTION_VIEW, Uri.parse(context.getResources().getString(R.string.google_play_url)));
        context.startActivity(iLaunch);
    }
}
