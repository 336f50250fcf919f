/*
 * Holds the four values needed to open one item: a numeric id, a display name, a type and a
 * container extension, all set once in the constructor and only read afterwards.
 */
package com.briretix.goodflixsmartersplayer.model;

/** A movie of the list the movie player steps through with next and previous. */
public class StreamItem {
    /**
     * The value the next and previous tasks pass to playStream() to pick the item.
     */
    private int streamId;
    private String name;
    private String streamType;
    private String containerExtension;

    public StreamItem(int streamId, String name, String streamType, String containerExtension) {
        this.streamId = streamId;
        this.name = name;
        this.streamType = streamType;
        this.containerExtension = containerExtension;
    }

    public int getStreamId() {
        return streamId;
    }

    public String getName() {
        return name;
    }

    public String getStreamType() {
        return streamType;
    }

    public String getContainerExtension() {
        return containerExtension;
    }
}
