/*
 * Singleton created on the first getInstance call. It keeps one PlaylistEntry list reference;
 * setItems and setBackdrops both replace it, and getBackdrops returns it unchanged.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.store;

import com.elsara.bulldogstreamsvodsmartersplayer.model.PlaylistEntry;

import java.util.ArrayList;

/**
 * Process-wide holder for the home screen's slider items last loaded; null until set.
 */
public class HomeCache {
    private static HomeCache ourInstance;
    private ArrayList<PlaylistEntry> items;

    public static HomeCache getInstance() {
        if (ourInstance == null)
            ourInstance = new HomeCache();
        return ourInstance;
    }

    private HomeCache() {
    }

    public void setItems(ArrayList<PlaylistEntry> items) {
        // Kept by reference, so a caller's later edits to the list are visible through
        // getBackdrops.
        this.items = items;
    }

    public void setBackdrops(ArrayList<PlaylistEntry> items) {
        this.items = items;
    }

    public ArrayList<PlaylistEntry> getBackdrops() {
        return items;
    }
}
