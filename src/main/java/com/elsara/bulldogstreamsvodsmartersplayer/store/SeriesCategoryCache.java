package com.elsara.bulldogstreamsvodsmartersplayer.store;

import com.elsara.bulldogstreamsvodsmartersplayer.model.SeriesCategory;

import java.util.ArrayList;

/**
 * Process-wide holder for the series categories last loaded; null until set.
 */
public class CategoryCache2 {
    private static CategoryCache2 ourInstance;
    private ArrayList<SeriesCategory> items;

    public static CategoryCache2 getInstance() {
        if (ourInstance == null)
            ourInstance = new CategoryCache2();
        return ourInstance;
    }

    private CategoryCache2() {
    }

    public void setItems(ArrayList<SeriesCategory> items) {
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
