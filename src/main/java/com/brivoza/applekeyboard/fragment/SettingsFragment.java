package com.brivoza.applekeyboard.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.TxzqRuJRHppJKjL;
import com.android.billingclient.api.aBZrliCOLNlgDGo;
import com.android.billingclient.api.tKYPUSPhLJoTsAs;
import com.android.billingclient.api.uTNtuTroFmeDRvq;
import com.brivoza.applekeyboard.NewSettingsActivity;
import com.brivoza.applekeyboard.R;
import com.brivoza.applekeyboard.app.MyApp;
import com.brivoza.applekeyboard.callback.SettingsCallback;
import com.brivoza.applekeyboard.util.AdPolicy;
import com.brivoza.applekeyboard.helper.DialogHelper;
import com.brivoza.applekeyboard.listener.OnSettingClickListener;
import com.brivoza.applekeyboard.model.Setting;
import com.brivoza.applekeyboard.settingsload.SettingsLoadTask;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GjEwkIaHPpnxmwl;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.rzAclVpKDZbsqEv;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class SettingsFragment extends Fragment implements OnSettingClickListener, uTNtuTroFmeDRvq, tKYPUSPhLJoTsAs {

    @BindString
    String appName;

    private Context context;
    private com.brivoza.applekeyboard.helper.SettingsManager settingsView;
    @BindView
    ListView lv_settings;
    @BindView
    ProgressBar progressBar;
    private String signInMessage;
    private com.brivoza.applekeyboard.adapter.SettingAdapter settingsAdapter;
    private com.android.billingclient.api.CixuzTvTCLmDHIY billingClient;
    private FirebaseAuth firebaseAuth;
    private GjEwkIaHPpnxmwl currentUser;

    private List<Setting> settings = new ArrayList<>();
    private String productId;
    private String collectionName;
    private FirebaseFirestore firestore = FirebaseFirestore.jAUIhSqsKFgrqTN();
    private com.android.billingclient.api.SkuDetails skuDetails = null;
    private String keyPrefix;
    private String email;
    private String password;
    private String displayName;

    @Override
    public void BQqxqWtzOkrLkEZ(Bundle savedInstanceState) {
        super.BQqxqWtzOkrLkEZ(savedInstanceState);
        //configure firebase auth
        firebaseAuth = FirebaseAuth.getInstance();
        ensureSignedIn(null);
    }

    private void ensureSignedIn(AuthCallback callback) {
        firebaseAuth.rFuvgVZhWUgsIPD()
                .qKxLAWwCNLplDeL(task -> handleAuthResult(callback, task));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_settings, container, false);
        ButterKnife.qKxLAWwCNLplDeL(this, root);
        context = root.getContext();
        settingsView = new com.brivoza.applekeyboard.helper.SettingsManager(context);
        settingsView.init();
        //load all settings
        initSettings();

        //start billing
        startBillingConnection();
        return root;
    }

    private void initSettings() {
        productId = new com.brivoza.applekeyboard.helper.DeviceIdProvider().getValue(com.brivoza.applekeyboard.helper.DeviceIdProvider.PRODUCT_ID);
        keyPrefix = new com.brivoza.applekeyboard.helper.DeviceIdProvider().getValue(com.brivoza.applekeyboard.helper.DeviceIdProvider.KEY_PREFIX);
        collectionName = new com.brivoza.applekeyboard.helper.DeviceIdProvider().getValue(com.brivoza.applekeyboard.helper.DeviceIdProvider.COLLECTION_NAME);
        email = new com.brivoza.applekeyboard.helper.DeviceIdProvider().getValue(com.brivoza.applekeyboard.helper.DeviceIdProvider.EMAIL);
        password = new com.brivoza.applekeyboard.helper.DeviceIdProvider().getValue(com.brivoza.applekeyboard.helper.DeviceIdProvider.PASSWORD);
        displayName = new com.brivoza.applekeyboard.helper.DeviceIdProvider().getValue(com.brivoza.applekeyboard.helper.DeviceIdProvider.DISPLAY_NAME);
        signInMessage = new com.brivoza.applekeyboard.helper.DeviceIdProvider().getValue(com.brivoza.applekeyboard.helper.DeviceIdProvider.SIGN_IN_MESSAGE);
        hideProgress();
        settingsAdapter = new com.brivoza.applekeyboard.adapter.SettingAdapter(context, settings);
        settingsAdapter.setOnSettingClickListener(this);
        lv_settings.setAdapter(settingsAdapter);
        loadSettings();
    }

    @Override
    public void seZflseaWuKpawP() {
        super.seZflseaWuKpawP();
        currentUser = firebaseAuth.jAUIhSqsKFgrqTN();
    }

    @Override
    public void onActionSelected(int settingAction) {
        switch (settingAction) {
            case 1: {
                resetSettings();
                break;
            }
            case 2: {
                handleLoginAction();
                break;
            }
            case 10: {
                closeSettingsPage();
                break;
            }
            case 11: {
                openSettingsDialog();
                break;
            }
        }
        loadSettings();
    }

    private void openSettingsDialog() {
        if (settingsView != null) {
            settingsView.onOpenSettingsDialog();
        }
        Object callback = MyApp.getInstance().getCallback(NewSettingsActivity.class.getSimpleName());
        if (callback != null) {
            SettingsCallback settingsCallback = (SettingsCallback) callback;
            settingsCallback.showMoreAppsFragment();
        }
    }

    private void handleLoginAction() {
        if (settingsView != null) {
            settingsView.onLogin();
        }
        if (com.brivoza.applekeyboard.helper.DeviceIdProvider.isPremium(context))
            return;
        if (currentUser != null) {
            //user is signed in
            verifyAndApply();
        } else {
            //signin and proceed with verification
            ensureSignedIn(new AuthCallback() {
                @Override
                public void onSuccess() {
                    verifyAndApply();
                }

                @Override
                public void onFailure() {
                    AdPolicy.showMessage(context, signInMessage);
                }
            });
        }
    }

    private void closeSettingsPage() {
        if (settingsView != null) {
            settingsView.onCloseSettings();
        }
        SettingsCallback settingsActivity = getSettingsActivity();
        if (settingsActivity != null)
            settingsActivity.closeSettingsPage();
    }

    private void resetSettings() {
        if (settingsView != null) {
            settingsView.onResetSettings();
        }
        Object callback = MyApp.getInstance().getCallback(NewSettingsActivity.class.getSimpleName());
        if (callback != null) {
            SettingsCallback settingsCallback = (SettingsCallback) callback;
            settingsCallback.showThemeFragment();
        }
    }

    @Override
    public void tXOtHoXWTxXlnqN(TxzqRuJRHppJKjL l, List<Purchase> list) {
        if (l.lwxDgSEbeJdagpS() == 0) {
            for (Purchase purchase : list) {
                acknowledgePurchase(purchase);
            }
        }
    }

    @Override
    public void lwxDgSEbeJdagpS(TxzqRuJRHppJKjL l) {

    }

    interface AuthCallback {
        void onSuccess();

        void onFailure();
    }

    /**
     * get the settings activity
     */
    private SettingsCallback getSettingsActivity() {
        Object callback = MyApp.getInstance().getCallback(NewSettingsActivity.class.getSimpleName());
        if (callback != null && callback instanceof SettingsCallback) {
            return (SettingsCallback) callback;
        }
        return null;
    }

    /**
     * show the progress bar
     */
    private void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * hide the progress bar
     */
    private void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * load settings
     */
    private void loadSettings() {
        new SettingsLoadTask(context) {
            @Override
            protected void onPostExecute(List<Setting> settings) {
                SettingsFragment.this.settings.clear();
                for (Setting setting : settings) {
                    SettingsFragment.this.settings.add(setting);
                }
                settingsAdapter.notifyDataSetChanged();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, context);
    }

    /**
     * start the billing connection.
     */
    private void startBillingConnection() {
        //startbilling
        com.android.billingclient.api.CixuzTvTCLmDHIY.JOgcKJVTGOIrhLr builder = com.android.billingclient.api.CixuzTvTCLmDHIY.tXOtHoXWTxXlnqN(context);
        builder.tXOtHoXWTxXlnqN(this);
        builder.qKxLAWwCNLplDeL();
        billingClient = builder.lwxDgSEbeJdagpS();
        billingClient.ioDvLIaGvJsLPDs(new com.android.billingclient.api.HrZNzSafnViyVvr() {
            @Override
            public void lwxDgSEbeJdagpS(TxzqRuJRHppJKjL l) {
                if (l.lwxDgSEbeJdagpS() == 0) {
                    //start query purchases
                    queryPurchases();
                }
            }

            @Override
            public void qKxLAWwCNLplDeL() {
                billingClient.ioDvLIaGvJsLPDs(this);
            }
        });
    }

    /**
     * query purchases from billing
     */
    private void queryPurchases() {
        //query purchases
        com.android.billingclient.api.Purchase.JOgcKJVTGOIrhLr result = billingClient.XfaXQGfGvYYcmfw("inapp");
        if (result != null) {
            List<Purchase> list = result.lwxDgSEbeJdagpS();
            if (list != null) {
                for (Purchase purchase : list) {
                    if (purchase.jAUIhSqsKFgrqTN().equals(productId)) {
                        int purchaseState = purchase.qKxLAWwCNLplDeL();
                        if (purchaseState == 1) {
                            //unlock all ads
                            unlockPremium();
                        }
                    }
                }
            }
        }

        List<String> skuList = new ArrayList<>();
        skuList.add(productId);
        aBZrliCOLNlgDGo.JOgcKJVTGOIrhLr builder = aBZrliCOLNlgDGo.tXOtHoXWTxXlnqN();
        builder.qKxLAWwCNLplDeL(skuList);
        builder.tXOtHoXWTxXlnqN("inapp");
        billingClient.jAUIhSqsKFgrqTN(builder.lwxDgSEbeJdagpS(), (BillingResult, skuDetailsList) -> onSkuDetailsResponse(BillingResult, skuDetailsList));
    }

    /**
     * unlock premium to user.
     */
    private void unlockPremium() {
        if (!com.brivoza.applekeyboard.helper.DeviceIdProvider.isPremium(context))
            com.brivoza.applekeyboard.helper.DeviceIdProvider.setPremium(context);
        Object callback = MyApp.getInstance().getCallback(NewSettingsActivity.class.getSimpleName());
        if (callback != null) {
            SettingsCallback settings = (SettingsCallback) callback;
            settings.hideAds();
        }
        loadSettings();
    }

    private void onSkuDetailsResponse(TxzqRuJRHppJKjL billingResult, List skuDetailsList) {
        for (com.android.billingclient.api.SkuDetails skuDetails : (List<SkuDetails>) skuDetailsList) {
            if (skuDetails == null || TextUtils.isEmpty(skuDetails.qKxLAWwCNLplDeL()))
                continue;
            if (skuDetails.qKxLAWwCNLplDeL().equals(productId)) {
                this.skuDetails = skuDetails;
            }
        }
    }

    /**
     * acknowledge the purchase
     */
    private void acknowledgePurchase(Purchase purchase) {
        if (purchase.qKxLAWwCNLplDeL() == 1) {
            if (!purchase.ioDvLIaGvJsLPDs()) {
                com.android.billingclient.api.JOgcKJVTGOIrhLr.JOgcKJVTGOIrhLr_2 builder = com.android.billingclient.api.JOgcKJVTGOIrhLr.qKxLAWwCNLplDeL();
                builder.qKxLAWwCNLplDeL(purchase.tXOtHoXWTxXlnqN());
                com.android.billingclient.api.JOgcKJVTGOIrhLr params = builder.lwxDgSEbeJdagpS();
                billingClient.lwxDgSEbeJdagpS(params, (billingResult) -> onAcknowledged(billingResult));

            }
        }
    }

    /**
     * call back when acknowledge is finished.
     */
    private void onAcknowledged(TxzqRuJRHppJKjL billingResult) {
        unlockPremium();
    }

    /**
     * verify and apply the registration key
     */
    private void verifyAndApply() {
        showProgress();
        verifyRegistration(new ValueCheckCallback() {
            @Override
            public void onFound() {
                if (settingsView != null) {
                    settingsView.onVerificationResult(true);
                }
                hideProgress();
                //launch billing flow
                launchBillingFlow();
            }

            @Override
            public void onNotFound() {
                if (settingsView != null) {
                    settingsView.onVerificationResult(false);
                }
                hideProgress();
                try {
                    DialogHelper.show(context, email, password, displayName, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * launch billing flow
     */
    private void launchBillingFlow() {
        if (skuDetails != null) {
            if (billingClient != null) {
                com.android.billingclient.api.WEyCGyfnduyqmnA.JOgcKJVTGOIrhLr setSkuDetails = com.android.billingclient.api.WEyCGyfnduyqmnA.jAUIhSqsKFgrqTN();
                setSkuDetails.qKxLAWwCNLplDeL(skuDetails);
                com.android.billingclient.api.WEyCGyfnduyqmnA flowParams = setSkuDetails.lwxDgSEbeJdagpS();
                SettingsCallback settingsAcitvity = getSettingsActivity();
                if (settingsAcitvity != null) {
                    Activity activity = settingsAcitvity.getActivity();
                    billingClient.qKxLAWwCNLplDeL(activity, flowParams);
                }
            }
        }
    }

    /**
     * verify purchase key with firebase registration collection
     *
     * @param callback when completes
     */
    private void verifyRegistration(ValueCheckCallback callback) {
        String customerKey = new com.brivoza.applekeyboard.helper.DeviceIdProvider().getDeviceId(context);
        firestore.lwxDgSEbeJdagpS(collectionName).qKxLAWwCNLplDeL()
                .qKxLAWwCNLplDeL(task -> matchFirestoreValue(customerKey, callback, task));
    }

    /**
     * match the firebase value with  check key
     *
     * @param checkValue key that is being compared
     * @param callback   on completion
     * @param task       task when completed
     */
    private void matchFirestoreValue(String checkValue, ValueCheckCallback callback, bwMxKMBlEVhbzGd.cUdJPWMmEiEWIka.cUdJPWMmEiEWIka.ySIjeFivKWQfXwy.qybTptBBnXfjKHS.uTNtuTroFmeDRvq task) {
        if (task.pKQrvliEoIcfviL()) {
            for (com.google.firebase.firestore.GjEwkIaHPpnxmwl document : (rzAclVpKDZbsqEv) task.PlOkqYdIftTaSLc()) {
                boolean found = false;
                Set<String> keys = document.lwxDgSEbeJdagpS().keySet();
                for (String key : keys) {
                    if (key.startsWith(keyPrefix)) {
                        //we got the value
                        Object value = document.lwxDgSEbeJdagpS().get(key);
                        String valueStr = String.valueOf(value);
                        if (valueStr.equals(checkValue)) {
                            found = true;
                            break;
                        }
                    }
                }
                if (found) {
                    //callback
                    callback.onFound();
                    return;
                }
            }

        }
        callback.onNotFound();
    }

    private void handleAuthResult(AuthCallback callback, bwMxKMBlEVhbzGd.cUdJPWMmEiEWIka.cUdJPWMmEiEWIka.ySIjeFivKWQfXwy.qybTptBBnXfjKHS.uTNtuTroFmeDRvq task) {
//handle the sign in
        if (task.pKQrvliEoIcfviL()) {
            currentUser = firebaseAuth.jAUIhSqsKFgrqTN();
            if (settingsView != null) {
                settingsView.onSignInResult(true, currentUser);
            }
            if (callback != null)
                callback.onSuccess();
        } else {
            if (settingsView != null) {
                settingsView.onSignInResult(false, null);
            }
            if (callback != null)
                callback.onFailure();
        }
    }

    interface ValueCheckCallback {
        void onFound();

        void onNotFound();
    }
}
