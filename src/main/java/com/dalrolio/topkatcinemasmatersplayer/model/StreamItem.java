/*
 * Holds one stream entry from a list reply, keyed by num, stream_id, category_id and name, plus
 * icon, type, container extension, playlist fields and two int flags. Gson builds it through the
 * implicit no-argument constructor, so favorite and recentWatch start at 0 and stay 0 unless the
 * reply carries those keys. It is Serializable for Java serialization.
 */
package com.dalrolio.topkatcinemasmatersplayer.model;

import java.io.Serializable;

public class StreamItem implements Serializable {
    /**
     * Boxed Integer that is null when the reply leaves out num, so check it before unboxing.
     */
    @com.google.gson.annotations.SerializedName("num")
    @com.google.gson.annotations.Expose
    private Integer num;
    /**
     * Text id, so matching it against a category's category_id uses string equality; for example,
     * "5" equals "5" but not "05".
     */
    @com.google.gson.annotations.SerializedName("category_id")
    @com.google.gson.annotations.Expose
    private String categoryId;
    @com.google.gson.annotations.SerializedName("name")
    @com.google.gson.annotations.Expose
    private String name;
    /**
     * Boxed id, so compare two ids with equals; == on Integer objects is unreliable outside the
     * cached range of -128 to 127.
     */
    @com.google.gson.annotations.SerializedName("stream_id")
    @com.google.gson.annotations.Expose
    private Integer streamId;
    @com.google.gson.annotations.SerializedName("rating")
    @com.google.gson.annotations.Expose
    private String rating;
    @com.google.gson.annotations.SerializedName("stream_icon")
    @com.google.gson.annotations.Expose
    private String streamIcon;
    @com.google.gson.annotations.SerializedName("stream_type")
    @com.google.gson.annotations.Expose
    private String streamType;
    /**
     * Defaults to 0 through the initializer, and a JSON null here also leaves 0 because Gson skips
     * null for primitive fields.
     */
    @com.google.gson.annotations.SerializedName("favorite")
    @com.google.gson.annotations.Expose
    private int favorite = 0;
    /**
     * Follows the same default rule as favorite: it stays 0 unless recentwatch holds a number.
     */
    @com.google.gson.annotations.SerializedName("recentwatch")
    @com.google.gson.annotations.Expose
    private int recentWatch = 0;
    @com.google.gson.annotations.SerializedName("container_extension")
    @com.google.gson.annotations.Expose
    private String containerExtension;

    @com.google.gson.annotations.SerializedName("playlist_cat_id")
    @com.google.gson.annotations.Expose
    private String playlistCatId;

    @com.google.gson.annotations.SerializedName("playlist_name")
    @com.google.gson.annotations.Expose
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

    /**
     * Writes streamType, storing the argument unchanged, null included.
     */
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
     * Declared mid-class; Gson maps it by the added key regardless of where it sits.
     */
    @com.google.gson.annotations.SerializedName("added")
    @com.google.gson.annotations.Expose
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

    public void setPlaylistName(String playlistName) {
        this.playlistName = playlistName;
    }
}
