/*
 * Keeps the movie CategoryInfo list for the whole process. getInstance makes the single holder on
 * first use, and setCategories stores the reference it receives; passing null empties it, so
 * getCategories returns null again.
 */
package com.garvilor.dsvodsmatersplayer.store;

import com.garvilor.dsvodsmatersplayer.model.CategoryInfo;

import java.util.ArrayList;

/**
 * Lazily created process-wide holder for the movie categories; getInstance is unsynchronized.
 */
public class CacheManager {
    private static CacheManager instance;
    private ArrayList<CategoryInfo> items;

    private CacheManager() {
    }

    public static CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    public void setCategories(ArrayList<CategoryInfo> items) {
        this.items = items;
    }

    public ArrayList<CategoryInfo> getCategories() {
        // Returns null until it has been set.
        return items;
    }
}
