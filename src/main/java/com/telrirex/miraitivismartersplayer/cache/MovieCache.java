/*
 * Process-wide holder for one list of StreamItem. getInstance creates the only instance on its
 * first call, setItems keeps the caller's list by reference, and getItems returns null until
 * setItems has run.
 */
package com.telrirex.miraitivismartersplayer.cache;

import com.telrirex.miraitivismartersplayer.e.StreamItem;

import java.util.ArrayList;

public class MovieCache {
    private ArrayList<StreamItem> items;
    private static MovieCache instance;

    private MovieCache() {
    }

    public static MovieCache getInstance() {
        if (instance == null) {
            instance = new MovieCache();
        }
        return instance;
    }

    public void setItems(ArrayList<StreamItem> items) {
        this.items = items;
    }

    public ArrayList<StreamItem> getItems() {
        return items;
    }
}
