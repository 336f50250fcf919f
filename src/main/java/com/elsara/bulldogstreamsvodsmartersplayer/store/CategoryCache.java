/*
 * Singleton created on the first getInstance call. It holds one reference to a LiveCategory list;
 * setItems, setCategories and clearAll all replace that reference with the list passed in.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.store;

import com.elsara.bulldogstreamsvodsmartersplayer.model.LiveCategory;

import java.util.ArrayList;

/**
 * Process-wide holder for the movie categories last loaded; null until set.
 */
public class CategoryCache {
    private static CategoryCache ourInstance;
    private ArrayList<LiveCategory> items;

    public static CategoryCache getInstance() {
        if (ourInstance == null)
            ourInstance = new CategoryCache();
        return ourInstance;
    }

    private CategoryCache() {
    }

    public void setItems(ArrayList<LiveCategory> items) {
        // Stored by reference, not copied, so later changes the caller makes to the list show up
        // for every reader.
        this.items = items;
    }

    public void setCategories(ArrayList<LiveCategory> items) {
        this.items = items;
    }

    public void clearAll(ArrayList<LiveCategory> items) {
        // Stores whatever is passed, so clearAll(null) is what makes getCachedCategories return
        // null.
        this.items = items;
    }

    public ArrayList<LiveCategory> getCachedCategories() {
        return items;
    }
}
