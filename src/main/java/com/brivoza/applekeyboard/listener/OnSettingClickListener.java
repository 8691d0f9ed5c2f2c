package com.brivoza.applekeyboard.listener;

public interface OnSettingClickListener {
    /**
     * Called with the position of the clicked row.
     */
    void onSettingClick(int position);
}
