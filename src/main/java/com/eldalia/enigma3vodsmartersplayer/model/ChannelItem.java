/*
 * Gson model of one entry in a channel list response; its setters also let instances be filled in
 * by hand. Numeric ids use Integer wrappers, which stay null when a key is missing, while the
 * favorite and recentwatch counters are primitive ints that start at 0. Three further fields have
 * no SerializedName and bind by their Java field names.
 */
package com.eldalia.enigma3vodsmartersplayer.model;

import java.io.Serializable;

public class ChannelItem implements Serializable {

    /**
     * Integer, so an entry without num leaves null rather than 0.
     */
    @com.google.gson.annotations.SerializedName("num")
    @com.google.gson.annotations.Expose
    private Integer num;

    @com.google.gson.annotations.SerializedName("name")
    @com.google.gson.annotations.Expose
    private String name;

    @com.google.gson.annotations.SerializedName("stream_type")
    @com.google.gson.annotations.Expose
    private String streamType;

    @com.google.gson.annotations.SerializedName("stream_id")
    @com.google.gson.annotations.Expose
    private Integer streamId;

    @com.google.gson.annotations.SerializedName("stream_icon")
    @com.google.gson.annotations.Expose
    private String streamIcon;

    @com.google.gson.annotations.SerializedName("rating")
    @com.google.gson.annotations.Expose
    private String rating;

    @com.google.gson.annotations.SerializedName("added")
    @com.google.gson.annotations.Expose
    private String added;

    @com.google.gson.annotations.SerializedName("category_id")
    @com.google.gson.annotations.Expose
    private String categoryId;

    @com.google.gson.annotations.SerializedName("container_extension")
    @com.google.gson.annotations.Expose
    private String containerExtension;

    @com.google.gson.annotations.SerializedName("playlist_cat_id")
    @com.google.gson.annotations.Expose
    private String playlistCatId;

    @com.google.gson.annotations.SerializedName("playlist_name")
    @com.google.gson.annotations.Expose
    private String playlistName;

    /**
     * Gson builds this class through its implicit no-arg constructor, so this initializer runs and
     * a response without favorite leaves 0.
     */
    @com.google.gson.annotations.SerializedName("favorite")
    @com.google.gson.annotations.Expose
    private int favorite=0;

    /**
     * The Java name recentWatch maps to the lowercase key recentwatch. Gson matches keys
     * case-sensitively, so a JSON key spelled recentWatch would not bind here.
     */
    @com.google.gson.annotations.SerializedName("recentwatch")
    @com.google.gson.annotations.Expose
    private int recentWatch=0;




    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    /**
     * These fields have no annotations, but the default Gson still binds them by field name, so
     * JSON keys plot, parentId and url fill them when present.
     */
    private String plot;
    private String parentId;
    private String url;

    /**
     * No setter exists for url, so this value comes only from a url key in the parsed JSON and is
     * null otherwise.
     */
    public String getUrl() {
        return url;
    }

    public void setPlot(String plot) {
        this.plot = plot;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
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

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    public String getStreamType() {
        return streamType;
    }

    public void setStreamIcon(String streamIcon) {
        this.streamIcon = streamIcon;
    }

    /**
     * Returns an Integer; unboxing it into an int throws NullPointerException when stream_id was
     * absent.
     */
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

    public String getCategoryId() {
        return categoryId;
    }

    public void setContainerExtension(String containerExtension) {
        this.containerExtension = containerExtension;
    }

    public String getContainerExtension() {
        return containerExtension;
    }

    public void setPlaylistCatId(String playlistCatId) {
        this.playlistCatId = playlistCatId;
    }

    public String getPlaylistCatId() {
        return playlistCatId;
    }

    public void setPlaylistName(String playlistName) {
        this.playlistName = playlistName;
    }

}
