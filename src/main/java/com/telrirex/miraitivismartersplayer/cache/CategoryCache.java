/*
 * Gives the process one lazily created holder for a list of VodCategory. getInstance builds it on
 * first use, and getItems is null until setItems runs.
 */
package com.telrirex.miraitivismartersplayer.cache;

import com.telrirex.miraitivismartersplayer.e.VodCategory;

import java.util.ArrayList;

/**
 * Keeps the movie categories loaded once, until a sort change, a refresh or a logout clears them.
 */
public class CategoryCache {
    private ArrayList<VodCategory> items;
    private static CategoryCache instance;

    private CategoryCache() {
    }

    public static CategoryCache getInstance() {
        if (instance == null) {
            instance = new CategoryCache();
        }
        return instance;
    }

    /**
     * Passing null empties the holder again, so readers must treat null as "not loaded yet".
     */
    public void setItems(ArrayList<VodCategory> items) {
        this.items = items;
    }

    public ArrayList<VodCategory> getItems() {
        return items;
    }
}
