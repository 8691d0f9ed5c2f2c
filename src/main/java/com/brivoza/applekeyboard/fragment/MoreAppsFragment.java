/*
 * Lists promotion records stored as children of the Firebase Realtime Database root in a
 * RecyclerView, and opens a promotion's URL when it is tapped. onCreateView binds the views and
 * keeps the Context. It then builds the adapter over the promotions list and starts listening, so
 * the adapter exists before any callback uses it. Each database update refills that same list in
 * place and tells the adapter to redraw. The listener stays attached while the view exists and is
 * removed in onDestroyView.
 */
package com.brivoza.applekeyboard.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivoza.applekeyboard.R;
import com.brivoza.applekeyboard.adapter.PromotionAdapter;
import com.brivoza.applekeyboard.model.Promotion;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class MoreAppsFragment extends Fragment implements PromotionAdapter.OnPromotionClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private Context context;
    private PromotionAdapter adapter;
    /**
     * Cleared and refilled in place by onDataChange, never replaced, after being handed to
     * PromotionAdapter once in setupRecyclerView.
     */
    private List<Promotion> promotions = new ArrayList<Promotion>();

    /** Attached in loadPromotions and removed in onDestroyView, as each view gets its own. */
    private ValueEventListener promotionsListener;

    private void setupRecyclerView()
    {
        adapter = new PromotionAdapter(promotions);
        adapter.setPromotionClickListener(this);

        RecyclerView.LayoutManager manager = new LinearLayoutManager(context);
        recycler_view.setLayoutManager(manager);
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        recycler_view.setAdapter(adapter);

        loadPromotions();
    }

    private void loadPromotions()
    {
        progressBar.setVisibility(View.VISIBLE);
        // addValueEventListener on the root delivers the whole tree now and again after every
        // change, and returns the listener so onDestroyView can remove it.
        promotionsListener = FirebaseDatabase.getInstance().getReference().addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Each callback rebuilds the list from scratch, so deleted children disappear and
                // nothing is added twice.
                promotions.clear();
                for (DataSnapshot dsChild : dataSnapshot.getChildren()) {
                    // A child that cannot be converted to Promotion is skipped and the rest still
                    // load; three children with a bad second one give two items.
                    try
                    {
                        Promotion promotion = dsChild.getValue(Promotion.class);
                        promotions.add(promotion);
                    }
                    catch (Exception ex)
                    {

                    }
                }
                progressBar.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // On cancellation the spinner is hidden and the list keeps whatever it last held.
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more_apps, container, false);
        ButterKnife.bind(this, view);
        context = view.getContext();

        setupRecyclerView();

        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaching from the same root reference stops later callbacks from touching this
        // destroyed view's progressBar and adapter.
        FirebaseDatabase.getInstance().getReference().removeEventListener(promotionsListener);
        super.onDestroyView();
    }

    @Override
    public void onPromotionClick(Promotion data) {
        // The promotion's URL is parsed as stored and opened by whatever app handles ACTION_VIEW.
        Intent iLaunch = new Intent(Intent.ACTION_VIEW, Uri.parse(data.getUrl()));
        startActivity(iLaunch);
    }
}
