/*
 * Models one stream entry of a listing: its position, name, type, id, icon, rating, added time,
 * category and container extension. It also carries playlist fields and two int flags, favorite
 * and recentwatch, that start at 0. The class is Serializable and contains only field access.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StreamItem implements Serializable {
    /**
     * num and stream_id are boxed Integers and are null when their keys are absent. Callers that
     * unbox them into ints must check for null or they get a NullPointerException.
     */
    @Expose
    @SerializedName("num")
    private Integer num;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("stream_type")
    private String streamType;
    @Expose
    @SerializedName("stream_id")
    private Integer streamId;
    @Expose
    @SerializedName("stream_icon")
    private String streamIcon;
    @Expose
    @SerializedName("rating")
    private String rating;
    @Expose
    @SerializedName("added")
    private String added;
    /**
     * Stored as a String, so it matches the String categoryId of the category models only when
     * compared with equals.
     */
    @Expose
    @SerializedName("category_id")
    private String categoryId;
    @Expose
    @SerializedName("container_extension")
    private String containerExtension;
    /**
     * The playlist id and name are stored independently, so the class does not keep them
     * consistent with each other.
     */
    @Expose
    @SerializedName("playlist_cat_id")
    private String playlistCatId;
    @Expose
    @SerializedName("playlist_name")
    private String playlistName;

    /**
     * favorite and recentwatch are primitive ints set to 0. Gson builds the object with its
     * implicit no-arg constructor, so the 0 stays when the key is missing. This class declares no
     * accessors for these two fields, so Gson reaches them by reflection.
     */
    @Expose
    @SerializedName("favorite")
    private int favorite=0;


    @Expose
    @SerializedName("recentwatch")
    private int recentWatch=0;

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
