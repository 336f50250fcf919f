/*
 * Follows the same lazily created single-instance pattern as the other caches, but holds
 * StreamItem entries; setItems replaces the reference and getItems returns that same list.
 */
package com.dallafen.flixsupremesmartersplayer.catalog.cache;

import com.dallafen.flixsupremesmartersplayer.model.StreamItem;

import java.util.ArrayList;

public class SeriesCache {
    private static SeriesCache instance;
    private ArrayList<StreamItem> items;

    private SeriesCache() {

    }

    public static SeriesCache getInstance() {
        if (instance == null) {
            instance = new SeriesCache();
        }
        return instance;
    }

    public void setItems(ArrayList<StreamItem> items) {
        this.items = items;
    }

    /**
     * Null until setItems is called.
     */
    public ArrayList<StreamItem> getItems() {
        return items;
    }
}
