/*
 * Holds one live stream entry: its list position and id, name, type, icon, rating, added time,
 * category, container extension and playlist grouping, plus two int flags. Gson fills the fields
 * through the keys in @SerializedName. The class is Serializable, so Java serialization can write
 * a whole entry. favorite and recentwatch are also mapped keys but have no accessors in this
 * class.
 */
package com.dallafen.flixsupremesmartersplayer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StreamItem implements Serializable {

    /**
     * num and streamId are Integers, so each stays null when its key is missing, and a numeric
     * string such as "12" is parsed to 12.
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
    /**
     * added is kept as the text the server sends; a numeric value becomes its decimal string
     * through Gson's string adapter.
     */
    @Expose
    @SerializedName("added")
    private String added;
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
     * Initialised to 0. Gson creates the object through the no-argument constructor, so the field
     * keeps 0 when the reply lacks the key, and the same holds for recentWatch below.
     */
    @Expose
    @SerializedName("favorite")
    private int favorite = 0;
    @Expose
    @SerializedName("recentwatch")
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

    public String getRating() {
        return rating;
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
