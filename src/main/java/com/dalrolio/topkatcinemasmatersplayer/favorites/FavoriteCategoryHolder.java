/*
 * Keeps one process-wide StreamItem list: getInstance creates the holder on its first call, and
 * setItems stores the given list by reference.
 */
package com.dalrolio.topkatcinemasmatersplayer.favorites;

import com.dalrolio.topkatcinemasmatersplayer.model.StreamItem;

import java.util.ArrayList;

public class FavoriteCategoryHolder
{

    private static FavoriteCategoryHolder instance = null;
    private ArrayList<StreamItem> items;

    private FavoriteCategoryHolder()
    {
    }

    public static FavoriteCategoryHolder getInstance()
    {
        if (instance == null) {
            instance = new FavoriteCategoryHolder();
        }

        return instance;
    }

    public void setItems(ArrayList<StreamItem> items)
    {
        this.items = items;
    }

    public ArrayList<StreamItem> getItems(){
        // Null until setItems has run; callers get the very list object that was passed in.
        return items;
    }
}
