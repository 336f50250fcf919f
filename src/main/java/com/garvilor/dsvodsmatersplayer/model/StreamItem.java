/*
 * Holds one stream entry read from JSON. The position and id are boxed numbers, the descriptive
 * fields are Strings, and two int flags start at 0. The class is Serializable, so an entry can be
 * passed whole through Java serialization.
 */
package com.garvilor.dsvodsmatersplayer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StreamItem implements Serializable {

    /**
     * streamNum and streamId are Integer, so a missing key gives null, unlike the int fields in
     * SeriesDetail, which fall back to 0; unbox them only after a null check.
     */
    @Expose
    @SerializedName("num")
    private Integer streamNum;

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

    /**
     * added is kept as the server's text; no date parsing happens here.
     */
    @Expose
    @SerializedName("added")
    private String added;

    /**
     * categoryId is a String, the same type as CategoryInfo.categoryId, so the two compare with
     * equals.
     */
    @Expose
    @SerializedName("category_id")
    private String categoryId;

    @Expose
    @SerializedName("container_extension")
    private String containerExtension;

    @Expose
    @SerializedName("playlist_cat_id")
    private String playlistCatId;

    @Expose
    @SerializedName("playlist_name")
    private String playlistName;


    /**
     * The class has an implicit no-arg constructor, so Gson runs these initializers: a missing or
     * null "favorite" leaves 0, and a present value replaces it.
     */
    @Expose
    @SerializedName("favorite")
    private int favorite = 0;

    /**
     * recentWatch follows the same rule with the all-lowercase key "recentwatch". Neither flag has
     * an accessor in this class.
     */
    @Expose
    @SerializedName("recentwatch")
    private int recentWatch = 0;

    public Integer getStreamNum() {
        return streamNum;
    }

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
