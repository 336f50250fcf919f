/*
 * Gives the process one lazily created holder for a list of SeriesCategory. Because the instance
 * is static, the stored list lives as long as the process unless it is replaced.
 */
package com.telrirex.miraitivismartersplayer.cache;

import com.telrirex.miraitivismartersplayer.e.SeriesCategory;

import java.util.ArrayList;

/**
 * Keeps the series categories loaded once, until a sort change, a refresh or a logout clears them.
 */
public class SeriesCategoryCache {
    private ArrayList<SeriesCategory> items;
    private static SeriesCategoryCache instance;

    private SeriesCategoryCache() {
    }

    public static SeriesCategoryCache getInstance() {
        if (instance == null) {
            instance = new SeriesCategoryCache();
        }
        return instance;
    }

    /**
     * The list reference is stored directly, so a caller that later clears or edits its list
     * changes what getItems returns.
     */
    public void setItems(ArrayList<SeriesCategory> items) {
        this.items = items;
    }

    public ArrayList<SeriesCategory> getItems() {
        return items;
    }
}
