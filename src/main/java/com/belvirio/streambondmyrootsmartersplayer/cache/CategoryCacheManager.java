/*
 * Lazily created singleton that keeps one Category list by reference for the life of the process.
 * getCategories returns whatever was stored last, and null before any store, so callers treat null
 * as "load again".
 */
package com.belvirio.streambondmyrootsmartersplayer.cache;

import com.belvirio.streambondmyrootsmartersplayer.model.Category;

import java.util.ArrayList;

/**
 * Process-wide holder for the movie categories list; clearing it makes the category screen reload from the database.
 */
public class CategoryCacheManager {
    private static CategoryCacheManager instance;
    private ArrayList<Category> categories;

    public static CategoryCacheManager getInstance(){
        if(instance == null)
            instance = new CategoryCacheManager();
        return instance;
    }

    private CategoryCacheManager(){
    }

    public void setCategories(ArrayList<Category> categories) {
        this.categories = categories;
    }

    /**
     * Stores the argument exactly as setCategories does; it empties the cache only when given
     * null.
     */
    public void clearCache(ArrayList<Category> categories) {
        this.categories = categories;
    }

    public ArrayList<Category> getCategories() {
        return categories;
    }
}
