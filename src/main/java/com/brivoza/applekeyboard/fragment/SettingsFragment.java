/*
 * Shows a list-based settings screen, routes taps on its entries to navigation or to a premium
 * purchase path, and keeps premium status in step with Google Play Billing. On create it signs in
 * to Firebase anonymously. On view creation it binds views, reads its configuration values from
 * DeviceIdProvider, fills the list asynchronously and opens a billing connection; once connected,
 * an owned purchase of productId marks the device premium and the product's SkuDetails are cached.
 * The login entry ensures a Firebase user, then looks for the device id among prefixed fields of a
 * Firestore collection; a match launches the purchase flow with the cached details, otherwise a
 * dialog is shown. Navigation goes through a callback registered in MyApp under
 * NewSettingsActivity's simple name.
 */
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
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.brivoza.applekeyboard.NewSettingsActivity;
import com.brivoza.applekeyboard.R;
import com.brivoza.applekeyboard.app.MyApp;
import com.brivoza.applekeyboard.listener.SettingsNavigator;
import com.brivoza.applekeyboard.util.AdPolicy;
import com.brivoza.applekeyboard.helper.DialogHelper;
import com.brivoza.applekeyboard.listener.OnSettingClickListener;
import com.brivoza.applekeyboard.model.Setting;
import com.brivoza.applekeyboard.settingsload.SettingsLoadTask;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Acts as the adapter's click listener and as the billing client's purchase listener, so list taps
 * and purchase updates all arrive at this one instance.
 */
public class SettingsFragment extends Fragment implements OnSettingClickListener, AcknowledgePurchaseResponseListener, PurchasesUpdatedListener {

    @BindString(R.string.app_name)
    String appName;

    private Context context;
    /**
     * Created in onCreateView, so the sign-in started in onCreate may finish while it is still
     * null; that is why every use checks for null.
     */
    private com.brivoza.applekeyboard.helper.SettingsManager settingsView;
    @BindView(R.id.lv_settings)
    ListView lv_settings;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Shown only when the sign-in started by the login entry fails.
     */
    private String signInMessage;
    private com.brivoza.applekeyboard.adapter.SettingAdapter settingsAdapter;
    private com.android.billingclient.api.BillingClient billingClient;
    private FirebaseAuth firebaseAuth;
    private FirebaseUser currentUser;

    /**
     * Backing list shared with the adapter; loadSettings replaces its contents in place rather
     * than reassigning it, so the adapter keeps seeing the same list.
     */
    private List<Setting> settings = new ArrayList<>();
    /**
     * Used both to recognise an owned purchase and to request SkuDetails, so it must be set before
     * billing setup finishes.
     */
    private String productId;
    private String collectionName;
    private FirebaseFirestore firestore = FirebaseFirestore.getInstance();
    /**
     * Stays null until the asynchronous SKU query returns a match for productId; until then
     * launchBillingFlow does nothing.
     */
    private com.android.billingclient.api.SkuDetails skuDetails = null;
    /**
     * Selects which document fields matchFirestoreValue compares against the device id.
     */
    private String keyPrefix;
    /**
     * Passed only to DialogHelper.show when verification finds no match.
     */
    private String email;
    private String password;
    private String displayName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //configure firebase auth
        firebaseAuth = FirebaseAuth.getInstance();
        // Starts sign-in with no follow-up; handleAuthResult still records currentUser and reports
        // the result to settingsView if it exists by then.
        ensureSignedIn(null);
    }

    /**
     * Requests anonymous sign-in on every call, even when a user already exists; completion goes
     * to handleAuthResult, which calls the optional callback.
     */
    private void ensureSignedIn(AuthCallback callback) {
        firebaseAuth.signInAnonymously()
                .addOnCompleteListener(task -> handleAuthResult(callback, task));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_settings, container, false);
        // Must run before initSettings, which uses the lv_settings and progressBar fields injected
        // here.
        ButterKnife.bind(this, root);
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
        // Each value comes from a fresh DeviceIdProvider keyed by one of its constants; all are
        // read before loading and billing start because later steps depend on them.
        productId = new com.brivoza.applekeyboard.helper.DeviceIdProvider().getValue(com.brivoza.applekeyboard.helper.DeviceIdProvider.PRODUCT_ID);
        keyPrefix = new com.brivoza.applekeyboard.helper.DeviceIdProvider().getValue(com.brivoza.applekeyboard.helper.DeviceIdProvider.KEY_PREFIX);
        collectionName = new com.brivoza.applekeyboard.helper.DeviceIdProvider().getValue(com.brivoza.applekeyboard.helper.DeviceIdProvider.COLLECTION_NAME);
        email = new com.brivoza.applekeyboard.helper.DeviceIdProvider().getValue(com.brivoza.applekeyboard.helper.DeviceIdProvider.EMAIL);
        password = new com.brivoza.applekeyboard.helper.DeviceIdProvider().getValue(com.brivoza.applekeyboard.helper.DeviceIdProvider.PASSWORD);
        displayName = new com.brivoza.applekeyboard.helper.DeviceIdProvider().getValue(com.brivoza.applekeyboard.helper.DeviceIdProvider.DISPLAY_NAME);
        signInMessage = new com.brivoza.applekeyboard.helper.DeviceIdProvider().getValue(com.brivoza.applekeyboard.helper.DeviceIdProvider.SIGN_IN_MESSAGE);
        // The progress bar starts hidden and is shown only while verification runs.
        hideProgress();
        settingsAdapter = new com.brivoza.applekeyboard.adapter.SettingAdapter(context, settings);
        settingsAdapter.setOnSettingClickListener(this);
        lv_settings.setAdapter(settingsAdapter);
        loadSettings();
    }

    @Override
    public void onStart() {
        super.onStart();
        // May still be null if the sign-in from onCreate has not completed; the login entry then
        // signs in again before verifying.
        currentUser = firebaseAuth.getCurrentUser();
    }

    @Override
    public void onSettingClick(int settingAction) {
        // Codes other than 1, 2, 10 and 11 do nothing but still reload the list.
        switch (settingAction) {
            case 1: {
                openThemes();
                break;
            }
            case 2: {
                handleLoginAction();
                break;
            }
            case 10: {
                openAbout();
                break;
            }
            case 11: {
                openMoreApps();
                break;
            }
        }
        // Every tap reloads the list asynchronously, so the reload may finish before or after the
        // work the tap started.
        loadSettings();
    }

    private void openMoreApps() {
        if (settingsView != null) {
            settingsView.onOpenMoreApps();
        }
        // Navigation happens only if a callback is registered in MyApp under this key.
        Object callback = MyApp.getInstance().getCallback(NewSettingsActivity.class.getSimpleName());
        if (callback != null) {
            SettingsNavigator settingsCallback = (SettingsNavigator) callback;
            settingsCallback.showMoreAppsFragment();
        }
    }

    private void handleLoginAction() {
        if (settingsView != null) {
            settingsView.onLogin();
        }
        // Devices already marked premium skip verification and purchase entirely.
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

    private void openAbout() {
        if (settingsView != null) {
            settingsView.onOpenAbout();
        }
        SettingsNavigator settingsActivity = getSettingsActivity();
        if (settingsActivity != null)
            settingsActivity.showAboutFragment();
    }

    private void openThemes() {
        if (settingsView != null) {
            settingsView.onOpenThemes();
        }
        Object callback = MyApp.getInstance().getCallback(NewSettingsActivity.class.getSimpleName());
        if (callback != null) {
            SettingsNavigator settingsCallback = (SettingsNavigator) callback;
            settingsCallback.showThemeFragment();
        }
    }

    /**
     * Response code 0 is the library's OK code; each returned purchase goes to
     * acknowledgePurchase, whose completion unlocks premium.
     */
    @Override
    public void onPurchasesUpdated(BillingResult l, List<Purchase> list) {
        if (l.getResponseCode() == 0) {
            for (Purchase purchase : list) {
                acknowledgePurchase(purchase);
            }
        }
    }

    /**
     * Acknowledgements started in acknowledgePurchase report to onAcknowledged through a lambda
     * instead of this method.
     */
    @Override
    public void onAcknowledgePurchaseResponse(BillingResult l) {

    }

    /**
     * Follow-up for ensureSignedIn; one of the two methods runs per completed sign-in, and only
     * when a callback was supplied.
     */
    interface AuthCallback {
        void onSuccess();

        void onFailure();
    }

    /**
     * get the settings activity
     */
    private SettingsNavigator getSettingsActivity() {
        // Returns null when nothing is registered or the registered object is not a
        // SettingsNavigator.
        Object callback = MyApp.getInstance().getCallback(NewSettingsActivity.class.getSimpleName());
        if (callback != null && callback instanceof SettingsNavigator) {
            return (SettingsNavigator) callback;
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
        // SettingsLoadTask builds the entries off the main thread; onPostExecute runs on the main
        // thread, where the result is copied into the shared list and the adapter refreshed.
        new SettingsLoadTask(context) {
            @Override
            protected void onPostExecute(List<Setting> settings) {
                // The parameter shadows the field, so the field is reached through
                // SettingsFragment.this; clearing first makes each completed load replace the list
                // rather than append to it.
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
        com.android.billingclient.api.BillingClient.Builder builder = com.android.billingclient.api.BillingClient.newBuilder(context);
        // Purchase updates go to onPurchasesUpdated; the library requires enablePendingPurchases
        // before build.
        builder.setListener(this);
        builder.enablePendingPurchases();
        billingClient = builder.build();
        billingClient.startConnection(new com.android.billingclient.api.BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult l) {
                // Only a successful setup queries purchases; a failed setup is neither retried nor
                // reported here.
                if (l.getResponseCode() == 0) {
                    //start query purchases
                    queryPurchases();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Reconnects with the same listener, so a later successful setup runs
                // queryPurchases again.
                billingClient.startConnection(this);
            }
        });
    }

    /**
     * query purchases from billing
     */
    private void queryPurchases() {
        //query purchases
        com.android.billingclient.api.Purchase.PurchasesResult result = billingClient.queryPurchases("inapp");
        // Reads the client's cached in-app purchases synchronously; each purchase of productId in
        // state 1, the library's PURCHASED state, calls unlockPremium, which also reloads the
        // list.
        if (result != null) {
            List<Purchase> list = result.getPurchasesList();
            if (list != null) {
                for (Purchase purchase : list) {
                    if (purchase.getSku().equals(productId)) {
                        int purchaseState = purchase.getPurchaseState();
                        if (purchaseState == 1) {
                            //unlock all ads
                            unlockPremium();
                        }
                    }
                }
            }
        }

        // SKU details are requested whether or not the product is owned, so skuDetails can be
        // filled on premium devices too.
        List<String> skuList = new ArrayList<>();
        skuList.add(productId);
        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
        builder.setSkusList(skuList);
        builder.setType("inapp");
        billingClient.querySkuDetailsAsync(builder.build(), (BillingResult, skuDetailsList) -> onSkuDetailsResponse(BillingResult, skuDetailsList));
    }

    /**
     * unlock premium to user.
     */
    private void unlockPremium() {
        // The premium flag is written once, but ads are hidden and the list reloaded on every
        // call.
        if (!com.brivoza.applekeyboard.helper.DeviceIdProvider.isPremium(context))
            com.brivoza.applekeyboard.helper.DeviceIdProvider.setPremium(context);
        Object callback = MyApp.getInstance().getCallback(NewSettingsActivity.class.getSimpleName());
        if (callback != null) {
            SettingsNavigator settings = (SettingsNavigator) callback;
            settings.hideAds();
        }
        loadSettings();
    }

    private void onSkuDetailsResponse(BillingResult billingResult, List skuDetailsList) {
        // Skips null entries and empty SKUs and keeps the last detail whose SKU equals productId;
        // with one requested SKU there is at most one such entry.
        for (com.android.billingclient.api.SkuDetails skuDetails : (List<SkuDetails>) skuDetailsList) {
            if (skuDetails == null || TextUtils.isEmpty(skuDetails.getSku()))
                continue;
            if (skuDetails.getSku().equals(productId)) {
                this.skuDetails = skuDetails;
            }
        }
    }

    /**
     * acknowledge the purchase
     */
    private void acknowledgePurchase(Purchase purchase) {
        // Only purchased, unacknowledged purchases are acknowledged; pending or already
        // acknowledged ones do not reach unlockPremium through this path.
        if (purchase.getPurchaseState() == 1) {
            if (!purchase.isAcknowledged()) {
                com.android.billingclient.api.AcknowledgePurchaseParams.Builder builder = com.android.billingclient.api.AcknowledgePurchaseParams.newBuilder();
                builder.setPurchaseToken(purchase.getPurchaseToken());
                com.android.billingclient.api.AcknowledgePurchaseParams params = builder.build();
                billingClient.acknowledgePurchase(params, (billingResult) -> onAcknowledged(billingResult));

            }
        }
    }

    /**
     * call back when acknowledge is finished.
     */
    private void onAcknowledged(BillingResult billingResult) {
        // The result is not inspected; any completed acknowledgement call leads to unlockPremium.
        unlockPremium();
    }

    /**
     * verify and apply the registration key
     */
    private void verifyAndApply() {
        // The progress bar stays visible until the Firestore lookup completes; both outcomes hide
        // it before continuing.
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
                // Any exception from showing the dialog is printed and otherwise ignored, so it
                // does not escape the Firestore callback.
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
        // Does nothing until the SKU query has produced skuDetails, billing is built, and a
        // navigator is registered; the navigator supplies the Activity the purchase screen needs.
        if (skuDetails != null) {
            if (billingClient != null) {
                com.android.billingclient.api.BillingFlowParams.Builder setSkuDetails = com.android.billingclient.api.BillingFlowParams.newBuilder();
                setSkuDetails.setSkuDetails(skuDetails);
                com.android.billingclient.api.BillingFlowParams flowParams = setSkuDetails.build();
                SettingsNavigator settingsAcitvity = getSettingsActivity();
                if (settingsAcitvity != null) {
                    Activity activity = settingsAcitvity.getActivity();
                    billingClient.launchBillingFlow(activity, flowParams);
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
        // The device id is the value searched for; the whole collection is fetched on every
        // verification and scanned on the device in matchFirestoreValue.
        String customerKey = new com.brivoza.applekeyboard.helper.DeviceIdProvider().getDeviceId(context);
        firestore.collection(collectionName).get()
                .addOnCompleteListener(task -> matchFirestoreValue(customerKey, callback, task));
    }

    /**
     * match the firebase value with  check key
     *
     * @param checkValue key that is being compared
     * @param callback   on completion
     * @param task       task when completed
     */
    private void matchFirestoreValue(String checkValue, ValueCheckCallback callback, com.google.android.gms.tasks.Task task) {
        // Documents are scanned in order, and within each only fields whose names start with
        // keyPrefix are compared; String.valueOf lets non-string values match by their text.
        // Example: with prefix p, a document holding field p1 equal to the device id calls onFound
        // and stops; a failed query, an empty collection or no match calls onNotFound.
        if (task.isSuccessful()) {
            for (com.google.firebase.firestore.QueryDocumentSnapshot document : (QuerySnapshot) task.getResult()) {
                // Reset per document, so a match in one document is reported before later
                // documents are read.
                boolean found = false;
                Set<String> keys = document.getData().keySet();
                for (String key : keys) {
                    if (key.startsWith(keyPrefix)) {
                        //we got the value
                        Object value = document.getData().get(key);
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
                    // Returning here keeps onNotFound from also running, so each lookup reports
                    // exactly one outcome.
                    return;
                }
            }

        }
        callback.onNotFound();
    }

    private void handleAuthResult(AuthCallback callback, com.google.android.gms.tasks.Task task) {
//handle the sign in
        if (task.isSuccessful()) {
            // currentUser is refreshed only on success; after a failure it keeps its previous
            // value.
            currentUser = firebaseAuth.getCurrentUser();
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

    /**
     * Outcome of matchFirestoreValue; one method runs per lookup, on the task's completion thread.
     */
    interface ValueCheckCallback {
        void onFound();

        void onNotFound();
    }
}
