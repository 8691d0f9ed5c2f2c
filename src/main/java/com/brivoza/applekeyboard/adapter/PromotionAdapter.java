/*
 * Shows promotions in a RecyclerView, one inflated row per item, each with a title, a description
 * and an icon loaded by Picasso. The adapter keeps the list passed to its constructor, so item
 * count and binding follow that list. A click listener can be set at any time. Each row only uses
 * the listener that was current when it was last bound.
 */
package com.brivoza.applekeyboard.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivoza.applekeyboard.R;
import com.brivoza.applekeyboard.model.Promotion;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PromotionAdapter extends RecyclerView.Adapter<PromotionAdapter.MyViewHolder> {
  private List<Promotion> promotions;
  private OnPromotionClickListener listener;

  public PromotionAdapter(List<Promotion> promotions) {
    this.promotions = promotions;
  }

  public void setPromotionClickListener(OnPromotionClickListener listener) {
    this.listener = listener;
  }

  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Passing false for attachToRoot lets RecyclerView attach the row itself while the parent
    // still supplies its layout params.
    return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_promotion, parent, false));
  }

  @Override
  public void onBindViewHolder(MyViewHolder holder, int position) {
    holder.bind(promotions.get(position), listener);
  }

  @Override
  public int getItemCount() {
    return promotions.size();
  }

  static class MyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.bg)
    ConstraintLayout bg;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDesc)
    TextView tvDesc;

    public MyViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bind(Promotion promotion, OnPromotionClickListener listener) {
      tvTitle.setText(promotion.getTitle());
      tvDesc.setText(promotion.getDesc());
      // The same gray colour shows while the icon loads and if loading fails.
      Picasso.get()
          .load(promotion.getIcon())
          .placeholder(R.color.gray_line_color)
          .error(R.color.gray_line_color)
          .into(iv);
      // The handler is set again on every bind, so a recycled row clicks through to its new
      // promotion; with no listener set, a click does nothing.
      bg.setOnClickListener(v -> {
        if (listener != null) listener.onPromotionClick(promotion);
      });
    }
  }

  public interface OnPromotionClickListener {
    void onPromotionClick(Promotion promotion);
  }
}
