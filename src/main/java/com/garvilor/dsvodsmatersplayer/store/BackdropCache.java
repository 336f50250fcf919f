/*
 * Shares one list of SeriesItem objects across the process. The first getInstance call creates the
 * holder, and setItems keeps the given list reference as is, so every caller reads and changes
 * that same list.
 */
package com.garvilor.dsvodsmatersplayer.store;

import com.garvilor.dsvodsmatersplayer.model.SeriesItem;

import java.util.ArrayList;

/**
 * Lazily created process-wide holder for the home screen's backdrop items; getInstance is unsynchronized.
 */
public class BackdropCache {
    private static BackdropCache instance;
    private ArrayList<SeriesItem> items;

    private BackdropCache() {
    }

    public static BackdropCache getInstance() {
        if (instance == null) {
            instance = new BackdropCache();
        }
        return instance;
    }

    public void setItems(ArrayList<SeriesItem> items) {
        this.items = items;
    }

    public ArrayList<SeriesItem> getItems() {
        // Returns null until it has been set.
        return items;
    }
}
