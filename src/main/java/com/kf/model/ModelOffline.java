/*
 * Immutable holder for one row, filled by DBhelper in the column order of its SELECT and read by
 * CA_offline_recipe for the title and icon.
 */
package com.kf.model;

/**
 * One channel row of recipe_table. The video URL holds a video id, or is empty when the channel has none.
 */
public class ModelOffline {

    private final String title;
    private final String channelUrl;
    private final String iconUrl;
    private final String videoUrl;

    /**
     * All four arguments are Strings, so swapping two still compiles but mislabels the data; keep
     * DBhelper's column order.
     */
    public ModelOffline(String title, String channelUrl, String iconUrl, String videoUrl) {
        this.title = title;
        this.channelUrl = channelUrl;
        this.iconUrl = iconUrl;
        this.videoUrl = videoUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
