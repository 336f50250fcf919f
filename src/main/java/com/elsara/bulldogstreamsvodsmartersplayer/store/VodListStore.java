/*
 * Lazily created singleton that shares one VodItem list: setItems keeps the given reference and
 * getItems hands it back, null until the first setItems.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.store;

import com.elsara.bulldogstreamsvodsmartersplayer.model.VodItem;

import java.util.ArrayList;

public class VodListStore {
    private static VodListStore ourInstance;
    private ArrayList<VodItem> items;

    public static VodListStore getInstance() {
        if (ourInstance == null)
            ourInstance = new VodListStore();
        return ourInstance;
    }

    private VodListStore() {
    }

    public void setItems(ArrayList<VodItem> items) {
        this.items = items;
    }

    public ArrayList<VodItem> getItems() {
        return items;
    }
}
