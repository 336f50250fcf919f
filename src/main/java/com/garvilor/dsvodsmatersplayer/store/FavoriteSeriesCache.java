/*
 * Keeps the favourite SeriesDetail list in one process-wide holder. The first getInstance call
 * creates it, and setItems stores the given reference without copying, so callers share one list
 * and setting null empties it.
 */
package com.garvilor.dsvodsmatersplayer.store;

import com.garvilor.dsvodsmatersplayer.model.SeriesDetail;

import java.util.ArrayList;

/**
 * Lazily created process-wide holder for the favourite series list; getInstance is unsynchronized.
 */
public class FavoriteSeriesCache {
    private static FavoriteSeriesCache instance;
    private ArrayList<SeriesDetail> items;

    private FavoriteSeriesCache() {
    }

    public static FavoriteSeriesCache getInstance() {
        if (instance == null) {
            instance = new FavoriteSeriesCache();
        }
        return instance;
    }

    public void setItems(ArrayList<SeriesDetail> items) {
        this.items = items;
    }

    public ArrayList<SeriesDetail> getItems() {
        // Returns null until it has been set.
        return items;
    }
}
