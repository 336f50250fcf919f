/*
 * Gives the process one lazily created holder for a list of SeriesItem. getItems returns exactly
 * the list last passed to setItems, or null if none was passed.
 */
package com.telrirex.miraitivismartersplayer.cache;

import com.telrirex.miraitivismartersplayer.e.SeriesItem;

import java.util.ArrayList;

/**
 * Keeps the favourite series list; a favourite added or removed clears it.
 */
public class AdManager {
    private ArrayList<SeriesItem> items;
    private static AdManager instance;

    private AdManager() {
    }

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Keeps the caller's own list object, so edits made to it afterwards are visible to every
     * reader.
     */
    public void setItems(ArrayList<SeriesItem> items) {
        this.items = items;
    }

    public ArrayList<SeriesItem> getItems() {
        return items;
    }
}
