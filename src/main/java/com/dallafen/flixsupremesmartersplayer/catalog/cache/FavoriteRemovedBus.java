/*
 * Process-wide slot for a list of SeriesInfo: the first getInstance call builds the only instance,
 * and every reader sees whatever list setItems stored last.
 */
package com.dallafen.flixsupremesmartersplayer.catalog.cache;

import com.dallafen.flixsupremesmartersplayer.model.SeriesInfo;

import java.util.ArrayList;

/**
 * Process-wide holder of the favourite series list; emptied when a favourite changes so the list is read again.
 */
public class FavoriteRemovedBus {
    private static FavoriteRemovedBus instance;
    private ArrayList<SeriesInfo> items;

    private FavoriteRemovedBus() {
    }

    public static FavoriteRemovedBus getInstance() {
        if (instance == null) {
            instance = new FavoriteRemovedBus();
        }
        return instance;
    }

    public void setItems(ArrayList<SeriesInfo> items) {
        // Passing null empties the slot, so the next getItems returns null.
        this.items = items;
    }

    public ArrayList<SeriesInfo> getItems() {
        return items;
    }
}
