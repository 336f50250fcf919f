/*
 * Gives the process one lazily created holder for a list of PlaylistItem. What setItems receives
 * is what getItems hands back, with no copy; before any set it returns null.
 */
package com.telrirex.miraitivismartersplayer.cache;

import com.telrirex.miraitivismartersplayer.e.PlaylistItem;

import java.util.ArrayList;

/**
 * Keeps the home screen's slider items, until a refresh or a logout clears them.
 */
public class SeriesCache {
    private ArrayList<PlaylistItem> items;
    private static SeriesCache instance;

    private SeriesCache() {
    }

    public static SeriesCache getInstance() {
        if (instance == null) {
            instance = new SeriesCache();
        }
        return instance;
    }

    /**
     * Setting null returns the holder to its unset state, the same as a fresh start.
     */
    public void setItems(ArrayList<PlaylistItem> items) {
        this.items = items;
    }

    public ArrayList<PlaylistItem> getItems() {
        return items;
    }
}
