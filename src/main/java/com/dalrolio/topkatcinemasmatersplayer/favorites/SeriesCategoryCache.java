/*
 * Lazy singleton that holds a list of CategoryBase, shared across screens through getInstance.
 */
package com.dalrolio.topkatcinemasmatersplayer.favorites;

import java.util.ArrayList;

import com.dalrolio.topkatcinemasmatersplayer.model.CategoryBase;

/**
 * Process-wide cache of the last loaded list (getCategories / setCategories), kept so screens reuse one load; null
 * until set, and set to null to make the next screen load again.
 */
public class SeriesCategoryCache
{

    private static SeriesCategoryCache instance = null;
    private ArrayList<CategoryBase> items;

    private SeriesCategoryCache()
    {
    }

    public static SeriesCategoryCache getInstance()
    {
        if (instance == null) {
            instance = new SeriesCategoryCache();
        }

        return instance;
    }

    public void setCategories(ArrayList<CategoryBase> items)
    {
        // Stored by reference. Null is accepted and makes getCategories return null.
        this.items = items;
    }

    public ArrayList<CategoryBase> getCategories(){
        return items;
    }

    /**
     * Alias of setCategories. Both names write the single items field, and getCategories reads it.
     */
    public void setItems(ArrayList<CategoryBase> items)
    {
        setCategories(items);
    }
}
