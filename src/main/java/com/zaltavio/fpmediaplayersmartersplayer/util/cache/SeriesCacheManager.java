/*
 * A lazy singleton that keeps one series category list, held as LiveCategory items, for the whole
 * process. The list is stored by reference, so changing the list that was set or got changes what
 * every caller sees.
 */
package com.zaltavio.fpmediaplayersmartersplayer.util.cache;

import com.zaltavio.fpmediaplayersmartersplayer.model.LiveCategory;

import java.util.ArrayList;

/**
 * Process-wide holder for the series categories; null until setCategories is called, and set back
 * to null to force a reload.
 */
public class SeriesCacheManager {
    private static SeriesCacheManager instance;
    private ArrayList<LiveCategory> categories;

    private SeriesCacheManager() {
    }

    /**
     * Lazy creation with no locking, so it is meant for use from one thread.
     */
    public static SeriesCacheManager getInstance() {
        if (instance == null) {
            instance = new SeriesCacheManager();
        }
        return instance;
    }

    public void setCategories(ArrayList<LiveCategory> categories) {
        this.categories = categories;
    }

    public ArrayList<LiveCategory> getCategories() {
        return categories;
    }
}
