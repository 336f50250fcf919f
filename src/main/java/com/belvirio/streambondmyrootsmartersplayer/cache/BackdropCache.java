/*
 * Lazily created singleton holding one SeriesItem list by reference, so every caller of
 * getInstance sees the same list and any change made in place. setItems and setBackdrops do the
 * same assignment, and getItems returns null before the first store.
 */
package com.belvirio.streambondmyrootsmartersplayer.cache;

import com.belvirio.streambondmyrootsmartersplayer.model.SeriesItem;

import java.util.ArrayList;

/**
 * Process-wide holder for the home screen's backdrop items; setBackdrops(null) clears it on logout.
 */
public class BackdropCache {
    private static BackdropCache instance;
    private ArrayList<SeriesItem> items;

    public static BackdropCache getInstance(){
        if(instance == null)
            instance = new BackdropCache();
        return instance;
    }

    private BackdropCache(){
    }

    public void setItems(ArrayList<SeriesItem> items) {
        this.items = items;
    }

    public void setBackdrops(ArrayList<SeriesItem> items) {
        this.items = items;
    }

    public ArrayList<SeriesItem> getItems() {
        return items;
    }
}
