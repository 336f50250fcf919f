/*
 * Singleton created on the first getInstance call. It holds one SeriesCategory list reference,
 * which setItems, setCategories and setSeriesCategories each replace.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.store;

import com.elsara.bulldogstreamsvodsmartersplayer.model.SeriesCategory;

import java.util.ArrayList;

/**
 * Process-wide holder for the series categories last loaded; null until set.
 */
public class SeriesCategoryCache {
    private static SeriesCategoryCache ourInstance;
    private ArrayList<SeriesCategory> items;

    public static SeriesCategoryCache getInstance() {
        if (ourInstance == null)
            ourInstance = new SeriesCategoryCache();
        return ourInstance;
    }

    private SeriesCategoryCache() {
    }

    public void setItems(ArrayList<SeriesCategory> items) {
        // The list is kept by reference, so a caller's later edits appear in getSeriesCategories.
        // Passing null makes the getter return null.
        this.items = items;
    }

    public void setCategories(ArrayList<SeriesCategory> items) {
        this.items = items;
    }

    public void setSeriesCategories(ArrayList<SeriesCategory> items) {
        this.items = items;
    }

    public ArrayList<SeriesCategory> getSeriesCategories() {
        return items;
    }
}
