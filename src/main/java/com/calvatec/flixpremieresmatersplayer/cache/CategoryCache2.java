package com.calvatec.flixpremieresmatersplayer.cache;

import com.calvatec.flixpremieresmatersplayer.model.SeriesCategory;

import java.util.ArrayList;

/**
 * Process-wide holder of the series categories, kept until a sort change, a refresh or a logout clears it.
 */
public class CategoryCache2 {

    private ArrayList<SeriesCategory> items;
    private static CategoryCache2 instance;

    private CategoryCache2() {

    }

    public static CategoryCache2 getInstance() {
        if (instance == null) {
            instance = new CategoryCache2();
        }
        return instance;
    }

    public void setItems(ArrayList<SeriesCategory> items) {
        this.items = items;
    }

    public ArrayList<SeriesCategory> getItems() {
        return items;
    }

}
