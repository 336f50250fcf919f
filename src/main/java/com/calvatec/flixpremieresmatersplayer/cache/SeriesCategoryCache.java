/*
 * A lazily created singleton that holds one list of SeriesCategory by reference. Whatever setItems
 * stored last, null included, is what getItems returns. Before any store it returns null.
 */
package com.calvatec.flixpremieresmatersplayer.cache;

import com.calvatec.flixpremieresmatersplayer.model.SeriesCategory;

import java.util.ArrayList;

/**
 * Process-wide holder of the series categories, kept until a sort change, a refresh or a logout clears it.
 */
public class SeriesCategoryCache {

    private ArrayList<SeriesCategory> items;
    private static SeriesCategoryCache instance;

    private SeriesCategoryCache() {

    }

    public static SeriesCategoryCache getInstance() {
        if (instance == null) {
            instance = new SeriesCategoryCache();
        }
        return instance;
    }

    public void setItems(ArrayList<SeriesCategory> items) {
        // Assignment only: the list is shared with the caller rather than copied.
        this.items = items;
    }

    public ArrayList<SeriesCategory> getItems() {
        return items;
    }

}
