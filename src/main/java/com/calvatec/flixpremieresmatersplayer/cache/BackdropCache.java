/*
 * A lazily created singleton that holds one list of MovieSeriesItem by reference. setItems stores
 * a list and getItems hands the same list back. getItems gives null until a list is stored, or
 * after null is stored.
 */
package com.calvatec.flixpremieresmatersplayer.cache;

import com.calvatec.flixpremieresmatersplayer.model.MovieSeriesItem;

import java.util.ArrayList;

/**
 * Process-wide holder of the home screen's backdrop items, kept until a refresh or a logout clears it.
 */
public class BackdropCache {

    private ArrayList<MovieSeriesItem> items;
    private static BackdropCache instance;

    private BackdropCache() {

    }

    public static BackdropCache getInstance() {
        if (instance == null) {
            instance = new BackdropCache();
        }
        return instance;
    }

    public void setItems(ArrayList<MovieSeriesItem> items) {
        // The list is kept as given and not copied, so later changes the caller makes to it show
        // through getItems.
        this.items = items;
    }

    public ArrayList<MovieSeriesItem> getItems() {
        return items;
    }

}
