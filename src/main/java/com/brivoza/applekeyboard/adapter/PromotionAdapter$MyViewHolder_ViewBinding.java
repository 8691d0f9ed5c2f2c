/*
 * Binds the four views of a promotion row holder from its item view and releases them again in
 * unbind. Each lookup goes through findRequiredViewAsType, which throws if the id is absent or the
 * view has another class, and uses the quoted field name in the message.
 */
package com.brivoza.applekeyboard.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivoza.applekeyboard.R;

public class PromotionAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PromotionAdapter.MyViewHolder target;

  public PromotionAdapter$MyViewHolder_ViewBinding(PromotionAdapter.MyViewHolder holder, View view) {
    this.target = holder;
    holder.bg = Utils.findRequiredViewAsType(view, R.id.bg, "field 'bg'", ConstraintLayout.class);
    holder.iv = Utils.findRequiredViewAsType(view, R.id.iv, "field 'iv'", ImageView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    holder.tvDesc = Utils.findRequiredViewAsType(view, R.id.tvDesc, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing the fields and the holder reference lets the row's views be collected after
    // unbinding.
    target.bg = null;
    target.iv = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target = null;
  }
}
