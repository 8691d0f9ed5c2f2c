package com.brivoza.applekeyboard.model;

/**
 * One promotion of the database; its fields are filled by name.
 */
public class Promotion {
    private String title;
    private String desc;
    private String icon;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }
}
