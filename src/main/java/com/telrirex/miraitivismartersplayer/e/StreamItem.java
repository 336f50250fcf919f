/*
 * Holds one stream in a list: its id, type, category, icon and container extension, plus playlist
 * and user-state fields. Gson fills it from the listed keys; favorite and recentWatch start at 0
 * and keep that value when the JSON lacks them. It is Serializable, so a loaded item can be
 * written whole with Java serialization.
 */
package com.telrirex.miraitivismartersplayer.e;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StreamItem implements Serializable {

    @Expose
    @SerializedName(value = "name")
    private String name;

    @Expose
    @SerializedName(value = "stream_type")
    private String streamType;

    /**
     * Boxed, so a missing stream_id reads as null, and unboxing getStreamId into an int then
     * throws NullPointerException.
     */
    @Expose
    @SerializedName(value = "stream_id")
    private Integer streamId;

    /**
     * Also boxed and null when absent, unlike SeriesItem, whose num is a primitive int.
     */
    @Expose
    @SerializedName(value = "num")
    private Integer num;

    @Expose
    @SerializedName(value = "stream_icon")
    private String streamIcon;

    /**
     * A numeric rating from the JSON is kept as its text form.
     */
    @Expose
    @SerializedName(value = "rating")
    private String rating;

    /**
     * Kept as text as received; no time parsing happens in this class.
     */
    @Expose
    @SerializedName(value = "added")
    private String added;

    /**
     * The category id is text; match it against VodCategory or SeriesCategory ids with string
     * equality.
     */
    @Expose
    @SerializedName(value = "category_id")
    private String categoryId;

    @Expose
    @SerializedName(value = "container_extension")
    private String containerExtension;

    @Expose
    @SerializedName(value = "playlist_cat_id")
    private String playlistCatId;

    @Expose
    @SerializedName(value = "playlist_name")
    private String playlistName;

    /**
     * Primitive int with an explicit 0: a missing or null key leaves 0, while a non-numeric value
     * makes Gson fail the parse.
     */
    @Expose
    @SerializedName(value = "favorite")
    private int favorite = 0;

    @Expose
    @SerializedName(value = "recentwatch")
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

    public String getRating() {
        return rating;
    }

    /**
     * Filled from the playlist table's plot column; the playlist check only counts the rows.
     */
    private String plot;

    public void setPlot(String plot) {
        this.plot = plot;
    }
}
