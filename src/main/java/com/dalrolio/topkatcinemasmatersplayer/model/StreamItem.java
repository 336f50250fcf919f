package com.dalrolio.topkatcinemasmatersplayer.model;

import java.io.Serializable;

/**
 * Gson model for a row in the VOD stream list, marked Serializable for passing between components.
 */
public class StreamItem implements Serializable {
    /**
     * num and streamId are boxed, so they stay null when absent. They must be checked before any
     * arithmetic.
     */
    @com.google.a.a.c_2(a = "num")
    @com.google.a.a.a_2
    private Integer num;
    @com.google.a.a.c_2(a = "category_id")
    @com.google.a.a.a_2
    private String categoryId;
    @com.google.a.a.c_2(a = "name")
    @com.google.a.a.a_2
    private String name;
    @com.google.a.a.c_2(a = "stream_id")
    @com.google.a.a.a_2
    private Integer streamId;
    @com.google.a.a.c_2(a = "rating")
    @com.google.a.a.a_2
    private String rating;
    @com.google.a.a.c_2(a = "stream_icon")
    @com.google.a.a.a_2
    private String streamIcon;
    @com.google.a.a.c_2(a = "stream_type")
    @com.google.a.a.a_2
    private String streamType;
    /**
     * These default to 0 when the JSON omits them. If a value is present, Gson's field binding
     * overwrites the default.
     */
    @com.google.a.a.c_2(a = "favorite")
    @com.google.a.a.a_2
    private int favorite = 0;
    /**
     * Has no getter or setter, so only Gson ever writes it.
     */
    @com.google.a.a.c_2(a = "recentwatch")
    @com.google.a.a.a_2
    private int recentWatch = 0;
    @com.google.a.a.c_2(a = "container_extension")
    @com.google.a.a.a_2
    private String containerExtension;

    @com.google.a.a.c_2(a = "playlist_cat_id")
    @com.google.a.a.a_2
    private String playlistCatId;

    @com.google.a.a.c_2(a = "playlist_name")
    @com.google.a.a.a_2
    private String playlistName;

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

    public void setStreamType(String s) {
        this.streamType = s;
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

    /**
     * Declared among the methods. It still maps to added like every other annotated field.
     */
    @com.google.a.a.c_2(a = "added")
    @com.google.a.a.a_2
    private String added;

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
     * There is no matching getter, so playlistName cannot be read back through this class.
     */
    public void setPlaylistName(String playlistName) {
        this.playlistName = playlistName;
    }
}
