/*
 * Process-wide holder for the favourite series list. getInstance creates the single instance on
 * first use. The setter keeps the caller's list by reference, so later changes to that list show
 * through, and null clears it.
 */
package com.braritix.fhdmoviesprosmartersplayer.utils.holders;

import com.braritix.fhdmoviesprosmartersplayer.model.SeriesItem;

import java.util.ArrayList;

/**
 * Holds the favourite series list shown by the favourites screen; null means it is read again from the database.
 */
public class AnalyticsManager {
    private static AnalyticsManager instance;
    private ArrayList<SeriesItem> items;

    private AnalyticsManager() {
    }

    public static AnalyticsManager getInstance() {
        if (instance == null) {
            instance = new AnalyticsManager();
        }
        return instance;
    }

    public void setFavorites(ArrayList<SeriesItem> items) {
        this.items = items;
    }

    public ArrayList<SeriesItem> getFavorites() {
        return items;
    }
}
