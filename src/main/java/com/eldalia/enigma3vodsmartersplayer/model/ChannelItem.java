package com.eldalia.enigma3vodsmartersplayer.model;

import java.io.Serializable;

/**
 * Serializable so it can be passed in serialized form. num and streamId are boxed and stay null
 * when absent, so unboxing them needs a null check.
 */
public class ChannelItem implements Serializable {

    @com.google.a.a.c_2(a = "num")
    @com.google.a.a.a_2
    private Integer num;

    @com.google.a.a.c_2(a = "name")
    @com.google.a.a.a_2
    private String name;

    @com.google.a.a.c_2(a = "stream_type")
    @com.google.a.a.a_2
    private String streamType;

    /**
     * getStreamId() returns an Integer; passing null to an int parameter throws a
     * NullPointerException.
     */
    @com.google.a.a.c_2(a = "stream_id")
    @com.google.a.a.a_2
    private Integer streamId;

    @com.google.a.a.c_2(a = "stream_icon")
    @com.google.a.a.a_2
    private String streamIcon;

    @com.google.a.a.c_2(a = "rating")
    @com.google.a.a.a_2
    private String rating;

    @com.google.a.a.c_2(a = "added")
    @com.google.a.a.a_2
    private String added;

    @com.google.a.a.c_2(a = "category_id")
    @com.google.a.a.a_2
    private String categoryId;

    @com.google.a.a.c_2(a = "container_extension")
    @com.google.a.a.a_2
    private String containerExtension;

    @com.google.a.a.c_2(a = "playlist_cat_id")
    @com.google.a.a.a_2
    private String playlistCatId;

    @com.google.a.a.c_2(a = "playlist_name")
    @com.google.a.a.a_2
    private String playlistName;

    /**
     * The initial value 0 stays in place when the response has no "favorite" key.
     */
    @com.google.a.a.c_2(a = "favorite")
    @com.google.a.a.a_2
    private int favorite=0;

    /**
     * Like favorite, this stays 0 when the key is absent. Neither field has an accessor in this
     * class.
     */
    @com.google.a.a.c_2(a = "recentwatch")
    @com.google.a.a.a_2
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

    /**
     * rating can be set but has no getter here.
     */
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
     * playlistName can be set but has no getter here.
     */
    public void setPlaylistName(String playlistName) {
        this.playlistName = playlistName;
    }

}
