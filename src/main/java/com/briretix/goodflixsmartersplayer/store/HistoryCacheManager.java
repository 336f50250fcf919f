/*
 * Holds one process-wide list of series categories, created lazily on the first getInstance call;
 * screens store a list with either setter and read the same reference back later with
 * getCategories.
 */
package com.briretix.goodflixsmartersplayer.store;

import com.briretix.goodflixsmartersplayer.e.SeriesCategory;

import java.util.ArrayList;

/** Series categories kept between screens; emptied when sort or the account change. */
public class HistoryCacheManager {
    private static HistoryCacheManager instance;
    private ArrayList<SeriesCategory> items;

    public static HistoryCacheManager getInstance() {
        if (instance == null) {
            instance = new HistoryCacheManager();
        }
        return instance;
    }

    public ArrayList<SeriesCategory> getCategories() {
        return items;
    }

    public void setCategories(ArrayList<SeriesCategory> items) {
        this.items = items;
    }

    /**
     * Does exactly what setCategories does; both replace the stored list reference without
     * copying.
     */
    public void setItems(ArrayList<SeriesCategory> items) {
        this.items = items;
    }
}
