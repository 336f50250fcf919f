/*
 * A lazy singleton that keeps one favourite series list for the process.
 * SeriesSubcategoryMenuListener.removeFavorite sets it to null. The list is stored by reference,
 * so changing it changes what all callers see.
 */
package com.zaltavio.fpmediaplayersmartersplayer.util.cache;

import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesItem2;

import java.util.ArrayList;

/**
 * Process-wide holder for the favourite series list; set back to null when a favourite changes so the list is loaded again.
 */
public class FavoriteSeriesStore {
    private static FavoriteSeriesStore instance;
    private ArrayList<SeriesItem2> items;

    private FavoriteSeriesStore() {
    }

    /**
     * Lazy creation with no locking, so it is meant for use from one thread.
     */
    public static FavoriteSeriesStore getInstance() {
        if (instance == null) {
            instance = new FavoriteSeriesStore();
        }
        return instance;
    }

    public void setItems(ArrayList<SeriesItem2> items) {
        this.items = items;
    }

    public ArrayList<SeriesItem2> getItems() {
        return items;
    }
}
