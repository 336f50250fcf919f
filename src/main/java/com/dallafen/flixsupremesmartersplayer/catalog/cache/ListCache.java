/*
 * Shares one list of StreamItem entries across screens through a single lazily built instance;
 * setList and getStreams work on the same field.
 */
package com.dallafen.flixsupremesmartersplayer.catalog.cache;

import com.dallafen.flixsupremesmartersplayer.model.StreamItem;

import java.util.ArrayList;

/**
 * Process-wide holder of the movie list the player steps through (the related movies of the detail screen).
 */
public class ListCache {
    private static ListCache instance;
    private ArrayList<StreamItem> items;

    private ListCache() {
    }

    public static ListCache getInstance() {
        if (instance == null) {
            instance = new ListCache();
        }
        return instance;
    }

    public void setList(ArrayList<StreamItem> items) {
        this.items = items;
    }

    public ArrayList<StreamItem> getStreams() {
        // Returns the exact list passed to setList, or null before the first call.
        return items;
    }
}
