/*
 * Holds one shared list of StreamItem, with the instance created on the first getInstance call.
 * setItems keeps the caller's list itself, so later changes show through getItems, which returns
 * null until setItems runs.
 */
package com.garvilor.dsvodsmatersplayer.store;

import com.garvilor.dsvodsmatersplayer.model.StreamItem;

import java.util.ArrayList;

public class SeriesListStore {

    private static SeriesListStore instance;

    private ArrayList<StreamItem> items;

    private SeriesListStore() {

    }

    public static SeriesListStore getInstance() {
        if (instance == null) {
            instance = new SeriesListStore();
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
