/*
 * Holds one list of VodCategory entries shared across the process through a single instance built
 * on the first getInstance call.
 */
package com.dallafen.flixsupremesmartersplayer.catalog.cache;

import com.dallafen.flixsupremesmartersplayer.model.VodCategory;

import java.util.ArrayList;

/**
 * Process-wide holder of the series categories.
 */
public class CacheStoreTwo {
    private static CacheStoreTwo instance;
    private ArrayList<VodCategory> items;

    private CacheStoreTwo() {
    }

    public static CacheStoreTwo getInstance() {
        if (instance == null) {
            instance = new CacheStoreTwo();
        }
        return instance;
    }

    public void setSeriesCategories(ArrayList<VodCategory> items) {
        this.items = items;
    }

    public ArrayList<VodCategory> getSeriesCategories() {
        // Null until setSeriesCategories has run; afterwards the very list last passed in.
        return items;
    }
}
