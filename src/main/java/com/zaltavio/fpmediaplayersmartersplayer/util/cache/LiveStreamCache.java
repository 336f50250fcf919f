/*
 * A lazy singleton that keeps one stream list for the whole process. The list is stored by
 * reference, so a caller that changes the list it set or got changes what every other caller sees.
 */
package com.zaltavio.fpmediaplayersmartersplayer.util.cache;

import com.zaltavio.fpmediaplayersmartersplayer.model.StreamItem;

import java.util.ArrayList;

/**
 * Process-wide holder for the movie list that the player steps through (next and previous).
 */
public class LiveStreamCache {
    private static LiveStreamCache instance;
    private ArrayList<StreamItem> items;

    private LiveStreamCache() {
    }

    /**
     * Lazy creation with no locking, so it is meant for use from one thread.
     */
    public static LiveStreamCache getInstance() {
        if (instance == null) {
            instance = new LiveStreamCache();
        }
        return instance;
    }

    public void setItems(ArrayList<StreamItem> items) {
        this.items = items;
    }

    public ArrayList<StreamItem> getItems() {
        return items;
    }
}
