/*
 * A lazily created singleton that holds one list of SeriesItem by reference. getItems returns
 * exactly what setItems last stored. That is null before any store, and null again once null is
 * stored.
 */
package com.calvatec.flixpremieresmatersplayer.cache;

import com.calvatec.flixpremieresmatersplayer.model.SeriesItem;

import java.util.ArrayList;

/**
 * Process-wide holder of the favourite series list; a favourite added or removed clears it so the list is read again.
 */
public class FavoriteRemovedNotifier {

    private ArrayList<SeriesItem> items;
    private static FavoriteRemovedNotifier instance;

    private FavoriteRemovedNotifier() {

    }

    public static FavoriteRemovedNotifier getInstance() {
        if (instance == null) {
            instance = new FavoriteRemovedNotifier();
        }
        return instance;
    }

    public void setItems(ArrayList<SeriesItem> items) {
        // No copy is made: changes to the passed list are seen by later getItems callers.
        this.items = items;
    }

    public ArrayList<SeriesItem> getItems() {
        return items;
    }

}
