package com.braritix.fhdmoviesprosmartersplayer.model;

import java.io.Serializable;

/**
 * Live stream entry returned by getLiveStreams and serialized as a whole when passed between
 * screens.
 */
public class MovieItem implements Serializable {
    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "num")
    private Integer num;
    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "name")
    private String name;
    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "stream_type")
    private String streamType;
    /**
     * stream_id is a boxed Integer, so null means the key was absent. A non-numeric value fails
     * the parse.
     */
    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "stream_id")
    private Integer streamId;
    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "stream_icon")
    private String streamIcon;
    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "rating")
    private String rating;
    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "added")
    private String added;
    /**
     * The category_id String is meant to match Category.categoryId when grouping streams.
     */
    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "category_id")
    private String categoryId;
    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "container_extension")
    private String containerExtension;
    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "playlist_cat_id")
    private String playlistCatId;
    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "playlist_name")
    private String playlistName;
    /**
     * The default 0 applies when the object is built directly. It also stays 0 when the JSON lacks
     * the key, because Gson leaves unmatched fields alone only if the no-arg constructor runs.
     */
    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "favorite")
    private int favorite = 0;

    /**
     * Same rule as favorite: a missing key leaves 0, and these flags have no accessors in this
     * class.
     */
    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "recentwatch")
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
