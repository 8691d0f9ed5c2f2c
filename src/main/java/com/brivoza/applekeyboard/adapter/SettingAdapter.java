/*
 * Binds a list of Setting rows to a ListView in two layouts. Type 1 rows get the header layout
 * with just a title; every other row gets the item layout with icon, title, message, check box and
 * divider. The list is held by reference, so later changes to it show after a refresh. Each bound
 * row passes its click and position to whatever listener is set at that moment.
 */
package com.brivoza.applekeyboard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivoza.applekeyboard.R;
import com.brivoza.applekeyboard.listener.OnSettingClickListener;
import com.brivoza.applekeyboard.model.Setting;

import java.util.List;

/**
 * Shows type 1 settings as headers and type 2 settings as items. A row click reaches the listener
 * with the row's position.
 */
public class SettingAdapter extends BaseAdapter {
    private final Context context;
    private final List<Setting> settings;
    /**
     * Looked up at click time, so a listener set after binding still hears clicks; while it is
     * null, clicks do nothing.
     */
    private OnSettingClickListener listener;

    public SettingAdapter(Context context, List<Setting> settings) {
        this.context = context;
        this.settings = settings;
    }

    public void setOnSettingClickListener(OnSettingClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return settings.size();
    }

    @Override
    public Setting getItem(int position) {
        return settings.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 maps to view type 0 and everything else to 1, staying within the two declared
        // types. A recycled convertView therefore always has the layout its row needs; a header
        // view reused for an item would lack iv_icon.
        return getItem(position).getType() == 1 ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Setting setting = getItem(position);
        View view = convertView;
        if (setting.getType() == 1) {
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.list_item_setting_header, parent, false);
            }
            ((TextView) view.findViewById(R.id.tv_header)).setText(setting.getTitle());
        } else {
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.list_item_setting, parent, false);
            }
            ImageView icon = view.findViewById(R.id.iv_icon);
            // Icon 0 means none: the image view is hidden and no resource is loaded.
            icon.setVisibility(setting.getIcon() != 0 ? View.VISIBLE : View.GONE);
            if (setting.getIcon() != 0) {
                icon.setImageResource(setting.getIcon());
            }
            ((TextView) view.findViewById(R.id.tv_title)).setText(setting.getTitle());
            ((TextView) view.findViewById(R.id.tv_message)).setText(setting.getMessage());
            CheckBox checkBox = view.findViewById(R.id.cb_enabled);
            checkBox.setVisibility(setting.isHideCheckBox() ? View.GONE : View.VISIBLE);
            checkBox.setChecked(setting.isEnabled());
            view.findViewById(R.id.line).setVisibility(setting.isHideLine() ? View.GONE : View.VISIBLE);
        }
        // Set again on every bind because the lambda captures position; a recycled view would
        // otherwise report the row it showed before.
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSettingClick(position);
            }
        });
        return view;
    }
}
