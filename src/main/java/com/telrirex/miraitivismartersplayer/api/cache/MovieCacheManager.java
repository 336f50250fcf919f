/*
 * Gives the whole process one lazily created holder for a list of StreamItem. setItems stores the
 * reference as given and getItems returns that same object, or null before the first set.
 */
package com.telrirex.miraitivismartersplayer.api.cache;

import com.telrirex.miraitivismartersplayer.e.StreamItem;

import java.util.ArrayList;

/**
 * Hands the movie list of the detail screen on to the player, for its next and previous buttons.
 */
public class MovieCacheManager {
    private ArrayList<StreamItem> items;
    private static MovieCacheManager instance;

    private MovieCacheManager() {
    }

    public static MovieCacheManager getInstance() {
        if (instance == null) {
            instance = new MovieCacheManager();
        }
        return instance;
    }

    /**
     * The caller's list is kept as it is, not copied, so later changes to it show through
     * getItems.
     */
    public void setItems(ArrayList<StreamItem> items) {
        this.items = items;
    }

    public ArrayList<StreamItem> getItems() {
        return items;
    }
}
