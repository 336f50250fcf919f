/*
 * Process-wide holder for the movie categories. getInstance creates the single instance on first
 * use. saveCategories keeps the caller's list by reference, so later changes show through, and
 * null clears it.
 */
package com.braritix.fhdmoviesprosmartersplayer.utils.holders;

import com.braritix.fhdmoviesprosmartersplayer.model.Category;

import java.util.ArrayList;

/**
 * Holds the movie categories loaded once per session; null means they are read again from the database.
 */
public class CacheRefreshNotifier {
    private static CacheRefreshNotifier instance;
    private ArrayList<Category> items;

    private CacheRefreshNotifier() {
    }

    public static CacheRefreshNotifier getInstance() {
        if (instance == null) {
            instance = new CacheRefreshNotifier();
        }
        return instance;
    }

    public void saveCategories(ArrayList<Category> items) {
        this.items = items;
    }

    public ArrayList<Category> getCategories() {
        return items;
    }
}
