/*
 * Holds one shared list of MovieItem, with the instance created on the first getInstance call.
 * setItems keeps the caller's list itself, so later changes show through getItems, which returns
 * null until setItems runs.
 */
package com.garvilor.dsvodsmatersplayer.store;

import com.garvilor.dsvodsmatersplayer.model.MovieItem;

import java.util.ArrayList;

public class LiveListStore {

    private static LiveListStore instance;

    private ArrayList<MovieItem> items;

    private LiveListStore() {

    }

    public static LiveListStore getInstance() {
        if (instance == null) {
            instance = new LiveListStore();
        }
        return instance;
    }

    public void setItems(ArrayList<MovieItem> items) {
        this.items = items;
    }

    public ArrayList<MovieItem> getItems() {
        return items;
    }
}
