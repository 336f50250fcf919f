/*
 * Holds the series SeriesCategory list for the process. The holder is built on the first
 * getInstance call, and setCategories keeps the caller's list reference, so changes made through
 * any reference show for everyone.
 */
package com.garvilor.dsvodsmatersplayer.store;

import com.garvilor.dsvodsmatersplayer.model.SeriesCategory;

import java.util.ArrayList;

/**
 * Lazily created process-wide holder for the series categories; getInstance is unsynchronized.
 */
public class CategoryCache {
    private static CategoryCache instance;
    private ArrayList<SeriesCategory> items;

    private CategoryCache() {
    }

    public static CategoryCache getInstance() {
        if (instance == null) {
            instance = new CategoryCache();
        }
        return instance;
    }

    public void setCategories(ArrayList<SeriesCategory> items) {
        this.items = items;
    }

    public ArrayList<SeriesCategory> getCategories() {
        // Returns null until it has been set.
        return items;
    }
}
