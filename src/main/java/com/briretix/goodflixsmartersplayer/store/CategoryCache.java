/*
 * A lazily created, process-wide holder of one category list reference. All four setters replace
 * the same field, and getCategories() returns that stored list itself, not a copy.
 */
package com.briretix.goodflixsmartersplayer.store;

import com.briretix.goodflixsmartersplayer.e.Category;

import java.util.ArrayList;

/** Movie categories kept between screens; emptied when favourites, sort or the account change. */
public class CategoryCache {
    private static CategoryCache instance;
    /**
     * Null until a setter runs; the caller's list is kept by reference.
     */
    private ArrayList<Category> items;

    public static CategoryCache getInstance() {
        if (instance == null) {
            instance = new CategoryCache();
        }
        return instance;
    }

    public ArrayList<Category> getCategories() {
        return items;
    }

    public void setCategories(ArrayList<Category> items) {
        this.items = items;
    }

    public void setItems(ArrayList<Category> items) {
        this.items = items;
    }

    public void setCachedList(ArrayList<Category> items) {
        this.items = items;
    }

    /**
     * Despite its name, this only replaces the list with the one given; passing null leaves the
     * cache empty.
     */
    public void clearFavorites(ArrayList<Category> items) {
        this.items = items;
    }
}
