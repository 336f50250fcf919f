/*
 * A lazy singleton that keeps one movie category list for the whole process. The list is stored by
 * reference, so a caller that changes the list it set or got changes what every other caller sees.
 */
package com.zaltavio.fpmediaplayersmartersplayer.util.cache;

import com.zaltavio.fpmediaplayersmartersplayer.model.VodCategory;

import java.util.ArrayList;

/**
 * Process-wide holder for the movie categories; null until setCategories is called, and set back to null to force a reload.
 */
public class CacheManager {
    private static CacheManager instance;
    private ArrayList<VodCategory> items;

    private CacheManager() {
    }

    /**
     * Lazy creation with no locking, so it is meant for use from one thread.
     */
    public static CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    public void setCategories(ArrayList<VodCategory> items) {
        this.items = items;
    }

    public ArrayList<VodCategory> getCategories() {
        return items;
    }
}
