package com.zaltavio.fpmediaplayersmartersplayer.model;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

import java.io.Serializable;

/**
 * Gson model for a live or VOD stream entry, with local favourite and recent-watch markers.
 */
public class StreamItem implements Serializable {
    @a_2
    @c_2(a = "num")
    private Integer num;
    @a_2
    @c_2(a = "name")
    private String name;
    @a_2
    @c_2(a = "stream_type")
    private String streamType;
    /**
     * Boxed so a missing id stays null; unboxing it into an int throws.
     */
    @a_2
    @c_2(a = "stream_id")
    private Integer streamId;
    @a_2
    @c_2(a = "stream_icon")
    private String streamIcon;
    @a_2
    @c_2(a = "rating")
    private String rating;
    @a_2
    @c_2(a = "added")
    private String added;
    @a_2
    @c_2(a = "category_id")
    private String categoryId;
    @a_2
    @c_2(a = "container_extension")
    private String containerExtension;

    @a_2
    @c_2(a = "playlist_cat_id")
    private String playlistCatId;
    @a_2
    @c_2(a = "playlist_name")
    private String playlistName;

    /**
     * Defaults to 0 and is overwritten only when the JSON carries the key.
     */
    @a_2
    @c_2(a = "favorite")
    private int favorite = 0;
    @a_2
    @c_2(a = "recentwatch")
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
