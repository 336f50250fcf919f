/*
 * One lazily built instance per process holds a list of LiveCategory entries that every caller
 * reads and replaces through it.
 */
package com.dallafen.flixsupremesmartersplayer.catalog.cache;

import com.dallafen.flixsupremesmartersplayer.model.LiveCategory;

import java.util.ArrayList;

/**
 * Process-wide holder of the movie categories (with the ALL and uncategorised entries).
 */
public class CacheStoreOne {
    private static CacheStoreOne instance;
    private ArrayList<LiveCategory> items;

    private CacheStoreOne() {
    }

    public static CacheStoreOne getInstance() {
        if (instance == null) {
            instance = new CacheStoreOne();
        }
        return instance;
    }

    /**
     * Keeps the caller's list object itself, so later edits to that list show to every reader.
     */
    public void setMovieCategories(ArrayList<LiveCategory> items) {
        this.items = items;
    }

    public ArrayList<LiveCategory> getMovieCategories() {
        return items;
    }
}
