/*
 * Describes one stream entry that Gson fills from keys such as num, name, stream_id and
 * category_id, and that Java serialization can write because it is Serializable.
 * LoginApi.getLiveStreams parses its response straight into a list of these. Alongside the server
 * fields it holds playlist fields and the int fields favorite and recentwatch, which Gson reads
 * and writes under those same keys, so writing an item with Gson and reading it back keeps them.
 */
package com.braritix.fhdmoviesprosmartersplayer.model;

import java.io.Serializable;

public class MovieItem implements Serializable {
    /**
     * Integer rather than int, so a missing num stays null and callers must check before unboxing.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("num")
    private Integer num;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("name")
    private String name;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("stream_type")
    private String streamType;
    /**
     * Gson accepts a JSON number or a numeric string here, but non-numeric text makes the whole
     * parse fail.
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
     * Has no Expose or SerializedName; a converter from GsonConverterFactory.create(), as in
     * RetrofitFactory, ignores Expose and still fills this from the key plot.
     */
    private String plot;

    public void setPlot(String plot) {
        this.plot = plot;
    }
    /**
     * Gson builds the object through the implicit no-argument constructor, so this initializer
     * runs and a missing favorite key leaves 0.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("favorite")
    private int favorite = 0;

    /**
     * The same default of 0 holds when recentwatch is absent or null.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("recentwatch")
    private int recentWatch = 0;

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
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
