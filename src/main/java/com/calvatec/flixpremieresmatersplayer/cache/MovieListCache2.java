/*
 * A lazily created singleton that holds one list of StreamItem by reference. setItems replaces the
 * list and getItems returns it. The value is null until the first set, or after null is set.
 */
package com.calvatec.flixpremieresmatersplayer.cache;

import com.calvatec.flixpremieresmatersplayer.model.StreamItem;

import java.util.ArrayList;

/**
 * Process-wide holder of the movies around the one opened, handed from the detail screen to the player.
 */
public class MovieListCache2 {

    private ArrayList<StreamItem> items;
    private static MovieListCache2 instance;

    private MovieListCache2() {

    }

    public static MovieListCache2 getInstance() {
        if (instance == null) {
            instance = new MovieListCache2();
        }
        return instance;
    }

    public void setItems(ArrayList<StreamItem> items) {
        // The caller's list object itself is kept, so edits made to it after this call remain
        // visible.
        this.items = items;
    }

    public ArrayList<StreamItem> getItems() {
        return items;
    }

}
