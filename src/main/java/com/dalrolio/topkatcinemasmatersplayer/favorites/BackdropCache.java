/*
 * Lazy singleton that holds one list of SeriesItem. getInstance builds it once, and every caller
 * shares the reference it stores.
 */
package com.dalrolio.topkatcinemasmatersplayer.favorites;

import java.util.ArrayList;

import com.dalrolio.topkatcinemasmatersplayer.model.SeriesItem;

/**
 * Process-wide cache of the last loaded list (getItems / setItems), kept so screens reuse one load; null
 * until set, and set to null to make the next screen load again.
 */
public class BackdropCache
{

    private static BackdropCache instance = null;
    private ArrayList<SeriesItem> items;

    private BackdropCache()
    {
    }

    public static BackdropCache getInstance()
    {
        if (instance == null) {
            instance = new BackdropCache();
        }

        return instance;
    }

    public void setItems(ArrayList<SeriesItem> items)
    {
        // The list is kept by reference. Passing null empties the cache.
        this.items = items;
    }

    public ArrayList<SeriesItem> getItems(){
        return items;
    }
}
