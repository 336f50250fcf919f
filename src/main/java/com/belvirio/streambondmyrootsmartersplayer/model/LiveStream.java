package com.belvirio.streambondmyrootsmartersplayer.model;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

import java.io.Serializable;

/**
 * Gson model for a live channel. It is Serializable so it can travel in Intents.
 */
public class LiveStream implements Serializable {

    /**
     * num and streamId are boxed and become null when absent, so check them before unboxing.
     */
    @c_2(a = "num")
    @a_2
    private Integer num;
    @c_2(a = "name")
    @a_2
    private String name;
    @c_2(a = "stream_type")
    @a_2
    private String streamType;
    @c_2(a = "stream_id")
    @a_2
    private Integer streamId;
    @c_2(a = "stream_icon")
    @a_2
    private String streamIcon;
    @c_2(a = "rating")
    @a_2
    private String rating;
    @c_2(a = "added")
    @a_2
    private String added;
    @c_2(a = "category_id")
    @a_2
    private String categoryId;
    @c_2(a = "container_extension")
    @a_2
    private String containerExtension;
    @c_2(a = "playlist_cat_id")
    @a_2
    private String playlistCatId;
    @c_2(a = "playlist_name")
    @a_2
    private String playlistName;
    /**
     * These are primitive ints defaulting to 0, which is what they hold when the JSON omits them.
     */
    @c_2(a = "favorite")
    @a_2
    private int favorite = 0;
    @c_2(a = "recentwatch")
    @a_2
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

    /**
     * playlistName has a setter only; there is no getter for it, nor for rating, favorite or
     * recentWatch.
     */
    public void setPlaylistName(String playlistName) {
        this.playlistName = playlistName;
    }

}
