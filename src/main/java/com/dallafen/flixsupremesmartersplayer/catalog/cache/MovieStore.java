/*
 * Single lazily created instance holding a list of SeriesItem entries that one screen stores and
 * others read back unchanged.
 */
package com.dallafen.flixsupremesmartersplayer.catalog.cache;

import com.dallafen.flixsupremesmartersplayer.model.SeriesItem;

import java.util.ArrayList;

/**
 * Process-wide holder of the home slider's backdrop items.
 */
public class MovieStore {
    private static MovieStore instance;
    private ArrayList<SeriesItem> items;

    private MovieStore() {
    }

    public static MovieStore getInstance() {
        if (instance == null) {
            instance = new MovieStore();
        }
        return instance;
    }

    public void setItems(ArrayList<SeriesItem> items) {
        // No copy is made: the stored list is the caller's own object.
        this.items = items;
    }

    public ArrayList<SeriesItem> getItems() {
        return items;
    }
}
