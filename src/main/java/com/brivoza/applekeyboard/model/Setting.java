/*
 * Plain mutable row data for the settings adapter. Every field starts at its Java default, so a
 * new Setting is type 0, with a null title, unchecked and without an icon.
 */
package com.brivoza.applekeyboard.model;

/**
 * One row of a settings list: type 1 is a header, type 2 an item.
 */
public class Setting {
    /**
     * The adapter draws 1 as a header and any other value, 0 included, as an item.
     */
    private int type;
    private String title;
    private String message;
    /**
     * A drawable resource id; 0 hides the icon view.
     */
    private int icon;
    /**
     * Becomes the check box's checked state.
     */
    private boolean enabled;
    private boolean hideLine;
    private boolean hideCheckBox;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isHideLine() {
        return hideLine;
    }

    public void setHideLine(boolean hideLine) {
        this.hideLine = hideLine;
    }

    public boolean isHideCheckBox() {
        return hideCheckBox;
    }

    public void setHideCheckBox(boolean hideCheckBox) {
        this.hideCheckBox = hideCheckBox;
    }
}
