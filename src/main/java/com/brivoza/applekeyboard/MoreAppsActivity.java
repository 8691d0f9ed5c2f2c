/*
 * Shows a list of promoted apps read from the Firebase Realtime Database, with an optional banner
 * ad below it. onCreate binds the views, hands the promotions list to the adapter and wires the
 * RecyclerView, then starts the database load and the ad load. The database listener clears and
 * refills that same list on every change, then notifies the adapter. A click on an item records
 * its title in analytics and opens its URL. onDestroy destroys the banner, if one was made, and
 * detaches the database listener.
 */
package com.brivoza.applekeyboard;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivoza.applekeyboard.adapter.PromotionAdapter;
import com.brivoza.applekeyboard.util.AdPolicy;
import com.brivoza.applekeyboard.model.Promotion;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class MoreAppsActivity extends AppCompatActivity implements PromotionAdapter.OnPromotionClickListener {
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.adViewLayout)
    LinearLayout adViewLayout;
    private AdView adView;
    private FirebaseAnalytics analytics;

    /**
     * When AdPolicy says no ads, the container is hidden and adView stays null, which is why
     * onDestroy checks it before destroying.
     */
    private void loadAds() {
        if (!AdPolicy.shouldShowAds(this)) {
            adViewLayout.setVisibility(View.GONE);
        } else {
            adViewLayout.setVisibility(View.VISIBLE);
            //Below 3 lines is to load ads from FB
            adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
            adViewLayout.addView(adView);
            adView.loadAd();
        }
    }

    /**
     * Handed to the adapter in onCreate and then cleared and refilled in place by onDataChange, so
     * the adapter is only ever told to redraw, never given a new list.
     */
    private List<Promotion> promotions = new ArrayList<>();

    private PromotionAdapter promotionAdapter;

    /** Attached in loadPromotions and removed in onDestroy. */
    private ValueEventListener promotionsListener;

    /**
     * Listens on the database root, so each direct child of the root becomes one promotion; the
     * listener stays attached and runs again on every later change until onDestroy removes it.
     */
    private void loadPromotions() {
        progressBar.setVisibility(View.VISIBLE);
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference();

        promotionsListener = ref.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Clearing first makes each update a full replacement, so a root with 3 children
                // yields at most 3 items, never the old items plus the new ones.
                promotions.clear();
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    // A child that cannot be mapped to Promotion is skipped silently, so 5
                    // children with one malformed entry show 4 items.
                    try {
                        Promotion promotion = snapshot.getValue(Promotion.class);
                        promotions.add(promotion);
                    } catch (Exception e) {

                    }
                }
                progressBar.setVisibility(View.GONE);
                promotionAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // On cancel the spinner is hidden and the list keeps whatever it last held, which
                // is empty if no data ever arrived.
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onPromotionClick(Promotion obj) {
        // A user property holds one value, so each click overwrites the title stored by the
        // previous click.
        analytics.setUserProperty("on_more_app_clicked", obj.getTitle());
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(obj.getUrl()));
        startActivity(browserIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_apps);
        ButterKnife.bind(this);
        analytics = FirebaseAnalytics.getInstance(this);
        analytics.setCurrentScreen(this, "MoreAppsActivity",
                null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("More Nimbus Apps");
        // The adapter must exist before loadPromotions runs, because onDataChange calls
        // notifyDataSetChanged on it.
        promotionAdapter = new PromotionAdapter(promotions);
        promotionAdapter.setPromotionClickListener(this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recycler_view.setLayoutManager(mLayoutManager);
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        recycler_view.setAdapter(promotionAdapter);

        loadPromotions();
        loadAds();
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        // Removed from the root reference, the same location it was added to in loadPromotions.
        FirebaseDatabase.getInstance().getReference().removeEventListener(promotionsListener);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // The toolbar Up arrow behaves exactly like the system back button.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
