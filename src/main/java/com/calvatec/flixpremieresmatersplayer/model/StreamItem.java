/*
 * Stream entry filled by Gson from a server stream list, carrying number, name, type, id, icon,
 * rating, added time, category, container extension and playlist fields, plus favorite and
 * recentwatch integers. Accessors each read or write a single field, with no derived values. It is
 * Serializable, so a whole item can be handed on through Java serialization.
 */
package com.calvatec.flixpremieresmatersplayer.model;

import java.io.Serializable;

public class StreamItem implements Serializable {

    /**
     * Boxed Integer, so a missing num stays null instead of 0.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("num")
    private Integer streamNum;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("name")
    private String name;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("stream_type")
    private String streamType;

    /**
     * Callers that need an int must unbox it, which throws NullPointerException when the key was
     * absent.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("stream_id")
    private Integer streamId;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("stream_icon")
    private String streamIcon;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("rating")
    private String rating;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("added")
    private String added;

    /**
     * A string, the same type as categoryId in LiveCategory, VodCategory and SeriesCategory.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("category_id")
    private String categoryId;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("container_extension")
    private String containerExtension;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("playlist_cat_id")
    private String playlistCatId;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("playlist_name")
    private String playlistName;

    /**
     * Starts at 0 through its initializer: Gson builds the object with the no-arg constructor, so
     * field initializers run, and a reply without this key keeps 0.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("favorite")
    private int favorite = 0;

    public Integer getStreamNum() {
        return streamNum;
    }
    /**
     * Same rule as favorite: 0 unless the recentwatch key is present. It sits between two
     * accessors, but its position has no effect on mapping.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("recentwatch")
    private int recentWatch = 0;

    public void setStreamNum(Integer streamNum) {
        this.streamNum = streamNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setStreamId(Integer streamId) {
        this.streamId = streamId;
    }

    public void setStreamType(String streamType) { this.streamType = streamType; }

    public String getStreamType() {
        return streamType;
    }
    public void setStreamIcon(String streamIcon) { this.streamIcon = streamIcon; }

    public Integer getStreamId() {
        return streamId;
    }
    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getStreamIcon() {
        return streamIcon;
    }
    public void setAdded(String added) {
        this.added = added;
    }

    public String getAdded() {
        return added;
    }
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryId() { return categoryId; }

    public void setContainerExtension(String containerExtension) {
        this.containerExtension = containerExtension;
    }

    public String getContainerExtension() {
        return containerExtension;
    }
    public void setPlaylistCatId(String playlistCatId) { this.playlistCatId = playlistCatId; }

    public String getPlaylistCatId() { return playlistCatId; }
    public void setPlaylistName(String playlistName) { this.playlistName = playlistName; }
}
