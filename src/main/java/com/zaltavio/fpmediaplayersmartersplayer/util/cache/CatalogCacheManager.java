/*
 * A lazy singleton that keeps one backdrop list for the whole process. The list is stored by
 * reference, so a caller that changes the list it set or got changes what every other caller sees.
 */
package com.zaltavio.fpmediaplayersmartersplayer.util.cache;

import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesItem;

import java.util.ArrayList;

/**
 * Process-wide holder for the home screen's featured backdrops; null until setBackdrops is called.
 */
public class CatalogCacheManager {
    private static CatalogCacheManager instance;
    private ArrayList<SeriesItem> items;

    private CatalogCacheManager() {
    }

    /**
     * Lazy creation with no locking, so it is meant for use from one thread.
     */
    public static CatalogCacheManager getInstance() {
        if (instance == null) {
            instance = new CatalogCacheManager();
        }
        return instance;
    }

    public void setBackdrops(ArrayList<SeriesItem> items) {
        this.items = items;
    }

    public ArrayList<SeriesItem> getBackdrops() {
        return items;
    }
}
