/*
 * Process-wide holder for the featured streams. getInstance creates the single instance on first
 * use. The setter keeps the caller's list by reference, so later changes show through, and null
 * clears it.
 */
package com.braritix.fhdmoviesprosmartersplayer.utils.holders;

import com.braritix.fhdmoviesprosmartersplayer.model.StreamItem;

import java.util.ArrayList;

/**
 * Holds the home screen's featured streams; null means they are read again from the database.
 */
public class FeaturedCache {
    private static FeaturedCache instance;
    private ArrayList<StreamItem> items;

    private FeaturedCache() {
    }

    public static FeaturedCache getInstance() {
        if (instance == null) {
            instance = new FeaturedCache();
        }
        return instance;
    }

    public void setFeatured(ArrayList<StreamItem> items) {
        this.items = items;
    }

    public ArrayList<StreamItem> getFeatured() {
        return items;
    }
}
