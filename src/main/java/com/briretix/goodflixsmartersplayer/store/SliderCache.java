/*
 * Keeps one shared list of series items, with the instance built on the first getInstance call;
 * the list stays null until setItems is called, and getItems returns the same reference that was
 * stored.
 */
package com.briretix.goodflixsmartersplayer.store;

import com.briretix.goodflixsmartersplayer.e.SeriesItem;

import java.util.ArrayList;

/** The home screen's slider items, kept between visits. */
public class SliderCache {
    private static SliderCache instance;
    private ArrayList<SeriesItem> items;

    public static SliderCache getInstance() {
        if (instance == null) {
            instance = new SliderCache();
        }
        return instance;
    }

    public ArrayList<SeriesItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<SeriesItem> items) {
        this.items = items;
    }
}
