package com.brivoza.applekeyboard.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivoza.applekeyboard.R;

public class PromotionAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public PromotionAdapter$MyViewHolder_ViewBinding(PromotionAdapter.MyViewHolder holder, View view) {
    holder.bg = Utils.jAUIhSqsKFgrqTN(view, R.id.bg, "field 'bg'", ConstraintLayout.class);
    holder.iv = Utils.jAUIhSqsKFgrqTN(view, R.id.iv, "field 'iv'", ImageView.class);
    holder.tvTitle = Utils.jAUIhSqsKFgrqTN(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    holder.tvDesc = Utils.jAUIhSqsKFgrqTN(view, R.id.tvDesc, "field 'tvDesc'", TextView.class);
  }
}
