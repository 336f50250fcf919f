/*
 * A lazily created singleton that holds one list of VodCategory by reference. getItems gives back
 * whatever setItems stored last, or null before the first store and after null is stored.
 */
package com.calvatec.flixpremieresmatersplayer.cache;

import com.calvatec.flixpremieresmatersplayer.model.VodCategory;

import java.util.ArrayList;

/**
 * Process-wide holder of the movie categories, kept until a sort change, a refresh or a logout clears it.
 */
public class CategoryCache {

    private ArrayList<VodCategory> items;
    private static CategoryCache instance;

    private CategoryCache() {

    }

    public static CategoryCache getInstance() {
        if (instance == null) {
            instance = new CategoryCache();
        }
        return instance;
    }

    public void setItems(ArrayList<VodCategory> items) {
        // Only the reference is stored, so the caller and every reader share one list object.
        this.items = items;
    }

    public ArrayList<VodCategory> getItems() {
        return items;
    }

}
