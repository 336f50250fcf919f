/*
 * Lazy singleton that holds a list of CategoryData for the process, reached through getInstance.
 */
package com.dalrolio.topkatcinemasmatersplayer.favorites;

import java.util.ArrayList;

import com.dalrolio.topkatcinemasmatersplayer.model.CategoryData;

/**
 * Process-wide cache of the last loaded list (getCategories / setCategories), kept so screens reuse one load; null
 * until set, and set to null to make the next screen load again.
 */
public class CategoryCache
{

    private static CategoryCache instance = null;
    private ArrayList<CategoryData> items;

    private CategoryCache()
    {
    }

    public static CategoryCache getInstance()
    {
        if (instance == null) {
            instance = new CategoryCache();
        }

        return instance;
    }

    public void setCategories(ArrayList<CategoryData> items)
    {
        // Stored by reference. Null is accepted and makes getCategories return null.
        this.items = items;
    }

    public ArrayList<CategoryData> getCategories(){
        return items;
    }

    /**
     * Alias of setCategories, so code that uses the setItems name of the other caches writes the
     * same field.
     */
    public void setItems(ArrayList<CategoryData> items)
    {
        setCategories(items);
    }
}
