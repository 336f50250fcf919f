/*
 * Gson model for one live stream entry, holding its number, name, type, id, icon, rating, added
 * value, category, container extension and playlist fields, plus favorite and recentwatch ints. It
 * is Serializable, so lists of it can go through Java serialization. The Integer fields stay null
 * when their keys are missing, while the two int fields default to 0.
 */
package com.belvirio.streambondmyrootsmartersplayer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveStream implements Serializable {

    /**
     * Integer rather than int, so getNum returns null when the JSON has no num key.
     */
    @SerializedName("num")
    @Expose
    private Integer num;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("stream_type")
    @Expose
    private String streamType;
    /**
     * Null when stream_id is absent; unboxing getStreamId into an int then throws
     * NullPointerException.
     */
    @SerializedName("stream_id")
    @Expose
    private Integer streamId;
    @SerializedName("stream_icon")
    @Expose
    private String streamIcon;
    @SerializedName("rating")
    @Expose
    private String rating;
    @SerializedName("added")
    @Expose
    private String added;
    /**
     * category_id is a string here, as in Category, so matching streams to categories means
     * comparing strings, not numbers.
     */
    @SerializedName("category_id")
    @Expose
    private String categoryId;
    /**
     * container_extension is kept exactly as received.
     */
    @SerializedName("container_extension")
    @Expose
    private String containerExtension;
    @SerializedName("playlist_cat_id")
    @Expose
    private String playlistCatId;
    @SerializedName("playlist_name")
    @Expose
    private String playlistName;
    /**
     * The implicit no-arg constructor lets Gson run this initializer, so the value stays 0 when
     * favorite is absent from the JSON.
     */
    @SerializedName("favorite")
    @Expose
    private int favorite = 0;
    /**
     * Same default rule as favorite: 0 unless recentwatch is present.
     */
    @SerializedName("recentwatch")
    @Expose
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


    /**
     * Without SerializedName or Expose, Gson fills this only from a key spelled categoryName, and
     * skips it when configured to require Expose; otherwise it is set through setCategoryName.
     */
    private String categoryName;

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
