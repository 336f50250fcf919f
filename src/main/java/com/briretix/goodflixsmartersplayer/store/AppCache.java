/*
 * A lazily created, process-wide holder of one list reference; getInstance() is not synchronized.
 * setItems and setCachedList both do the same thing.
 */
package com.briretix.goodflixsmartersplayer.store;



import com.briretix.goodflixsmartersplayer.e.SeriesItem;

import java.util.ArrayList;

/** Favourite series kept between screens; emptied when one is removed. */
public class AppCache {
    private static AppCache instance;
    /**
     * Null until first set; the list is stored by reference, so later changes to the caller's list
     * show up here.
     */
    private ArrayList<SeriesItem> items;

    public static AppCache getInstance() {
        if (instance == null) {
            instance = new AppCache();
        }
        return instance;
    }

    public ArrayList<SeriesItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<SeriesItem> items) {
        this.items = items;
    }

    public void setCachedList(ArrayList<SeriesItem> items) {
        this.items = items;
    }
}
