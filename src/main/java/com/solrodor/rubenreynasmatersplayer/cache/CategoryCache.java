/*
 * Keeps one LiveCategory list for the whole process: getInstance makes the single holder on first
 * call, and the setter and getter share one list reference.
 */
package com.solrodor.rubenreynasmatersplayer.cache;

import com.solrodor.rubenreynasmatersplayer.models.LiveCategory;

import java.util.ArrayList;

/**
 * Process-wide holder for the movie categories; the last setCategories call wins.
 */
public class CategoryCache
{

    private static CategoryCache instance = null;
    private ArrayList<LiveCategory> items;

    //prevent instantiation
    private CategoryCache()
    {
    }

    public static CategoryCache getInstance()
    {
        if (instance == null)
        {
            instance = new CategoryCache();
        }
        return instance;
    }

    public void setCategories(ArrayList<LiveCategory> items)
    {
        this.items = items;
    }

    public ArrayList<LiveCategory> getCategories()
    {
        // Null until setCategories runs; the stored list is returned as is, not copied.
        return items;
    }

}
