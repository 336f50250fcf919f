/*
 * Holds one process-wide list of StreamItem favourites: getInstance creates the single instance on
 * its first call, setItems keeps the given list reference and getItems returns it, null until set.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.store;

import com.elsara.bulldogstreamsvodsmartersplayer.model.StreamItem;

import java.util.ArrayList;

public class FavoriteListStore {
    private static FavoriteListStore ourInstance;
    private ArrayList<StreamItem> items;

    public static FavoriteListStore getInstance() {
        if (ourInstance == null)
            ourInstance = new FavoriteListStore();
        return ourInstance;
    }

    private FavoriteListStore() {
    }

    public void setItems(ArrayList<StreamItem> items) {
        this.items = items;
    }

    public ArrayList<StreamItem> getItems() {
        return items;
    }
}
