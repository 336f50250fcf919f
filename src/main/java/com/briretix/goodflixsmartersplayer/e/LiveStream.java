/*
 * Gson entity for one stream entry of a list reply. The annotated fields are filled from the
 * snake_case keys; playlistName and url have no SerializedName, so Gson matches them only to keys
 * spelled exactly that way, and otherwise they are set through their setters.
 */
package com.briretix.goodflixsmartersplayer.e;

import com.google.gson.annotations.SerializedName;

/** A movie stream as the panel lists it (get_vod_streams). */
public class LiveStream {
    /**
     * num is a primitive int, so a missing key leaves 0 rather than null.
     */
    @SerializedName("num")
    private int num;
    @SerializedName("name")
    private String name;
    @SerializedName("stream_type")
    private String streamType;
    /**
     * streamId is a boxed Integer: it is null when the key is absent, so a caller that unboxes it
     * must check first.
     */
    @SerializedName("stream_id")
    private Integer streamId;
    @SerializedName("stream_icon")
    private String streamIcon;
    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("container_extension")
    private String containerExtension;
    /**
     * added is kept as the raw string from the reply; nothing here parses it.
     */
    @SerializedName("added")
    private String added;
    /**
     * Not filled by the JSON mapping unless the reply has a key of this exact name;
     * setPlaylistName sets it otherwise.
     */
    private String playlistName;
    /**
     * Same as playlistName: no annotation, so it is normally set through setUrl after parsing.
     */
    private String url;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStreamType() {
        return streamType;
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    public Integer getStreamId() {
        return streamId;
    }

    public void setStreamId(Integer streamId) {
        this.streamId = streamId;
    }

    public String getStreamIcon() {
        return streamIcon;
    }

    public void setStreamIcon(String streamIcon) {
        this.streamIcon = streamIcon;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getContainerExtension() {
        return containerExtension;
    }

    public void setContainerExtension(String containerExtension) {
        this.containerExtension = containerExtension;
    }

    public String getAdded() {
        return added;
    }

    public void setAdded(String added) {
        this.added = added;
    }

    public String getPlaylistName() {
        return playlistName;
    }

    public void setPlaylistName(String playlistName) {
        this.playlistName = playlistName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
