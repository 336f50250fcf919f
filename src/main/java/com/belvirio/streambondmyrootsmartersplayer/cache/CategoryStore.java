/*
 * Lazily created singleton that keeps one VodCategory list by reference for the whole process.
 * setCategories and setCategoryList do the same assignment, so either one with null empties it,
 * and getCategories returns null until a list is stored.
 */
package com.belvirio.streambondmyrootsmartersplayer.cache;

import com.belvirio.streambondmyrootsmartersplayer.model.VodCategory;

import java.util.ArrayList;

/**
 * Process-wide holder for the series categories list; cleared on logout, sort change and refresh.
 */
public class CategoryStore {
    private static CategoryStore instance;
    private ArrayList<VodCategory> categories;

    public static CategoryStore getInstance(){
        if(instance == null)
            instance = new CategoryStore();
        return instance;
    }

    private CategoryStore(){
    }

    public void setCategories(ArrayList<VodCategory> categories) {
        this.categories = categories;
    }

    public void setCategoryList(ArrayList<VodCategory> categories) {
        this.categories = categories;
    }

    public ArrayList<VodCategory> getCategories() {
        return categories;
    }
}
