/*
 * Process-wide holder for one list of StreamItem entries. The single instance is created lazily on
 * first getInstance, and getItems returns null until setItems is called.
 */
package com.zaltavio.fpmediaplayersmartersplayer.util.cache;

import com.zaltavio.fpmediaplayersmartersplayer.model.StreamItem;

import java.util.ArrayList;

public class SeriesCache {
    private static SeriesCache instance;
    private ArrayList<StreamItem> items;

    private SeriesCache() {
    }

    public static SeriesCache getInstance() {
        if (instance == null) {
            instance = new SeriesCache();
        }
        return instance;
    }

    public void setItems(ArrayList<StreamItem> items) {
        // Keeps the caller's list reference, so changes made through either side show up in both.
        this.items = items;
    }

    public ArrayList<StreamItem> getItems() {
        return items;
    }
}
