package com.dalrolio.topkatcinemasmatersplayer.favorites;

import java.util.ArrayList;

import com.dalrolio.topkatcinemasmatersplayer.model.CategoryBase;

/**
 * Process-wide cache of the last loaded list (getCategories / setCategories), kept so screens reuse one load; null
 * until set, and set to null to make the next screen load again.
 */
public class CategoryCache2
{

    private static CategoryCache2 instance = null;
    private ArrayList<CategoryBase> items;

    private CategoryCache2()
    {
    }

    public static CategoryCache2 getInstance()
    {
        if (instance == null) {
            instance = new CategoryCache2();
        }

        return instance;
    }

    public void setCategories(ArrayList<CategoryBase> items)
    {
        this.items = items;
    }

    public ArrayList<CategoryBase> getCategories(){
        return items;
    }

    public void setItems(ArrayList<CategoryBase> items)
    {
        setCategories(items);
    }
}
