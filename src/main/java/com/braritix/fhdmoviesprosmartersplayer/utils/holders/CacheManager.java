/*
 * Process-wide holder for the series categories. getInstance creates the single instance on first
 * use. The setter keeps the caller's list by reference, so later changes show through, and null
 * clears it.
 */
package com.braritix.fhdmoviesprosmartersplayer.utils.holders;

import com.braritix.fhdmoviesprosmartersplayer.model.CategoryItem2;

import java.util.ArrayList;

/**
 * Holds the series categories loaded once per session; null means they are read again from the database.
 */
public class CacheManager {
    private static CacheManager instance;
    private ArrayList<CategoryItem2> items;

    private CacheManager() {
    }

    public static CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    public void setSeriesCategories(ArrayList<CategoryItem2> items) {
        this.items = items;
    }

    public ArrayList<CategoryItem2> getSeriesCategories() {
        return items;
    }
}
