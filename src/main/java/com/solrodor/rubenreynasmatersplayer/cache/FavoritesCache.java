/*
 * Keeps one SeriesCategory list for the whole process: getInstance makes the single holder on
 * first call, and the setter and getter share one list reference.
 */
package com.solrodor.rubenreynasmatersplayer.cache;

import com.solrodor.rubenreynasmatersplayer.models.SeriesCategory;

import java.util.ArrayList;

/**
 * Process-wide holder for the series categories; the last setSeriesCategories call wins.
 */
public class FavoritesCache
{

    private static FavoritesCache instance = null;
    private ArrayList<SeriesCategory> items;

    //prevent instantiation
    private FavoritesCache()
    {
    }

    public static FavoritesCache getInstance()
    {
        if (instance == null)
        {
            instance = new FavoritesCache();
        }
        return instance;
    }

    public void setSeriesCategories(ArrayList<SeriesCategory> items)
    {
        this.items = items;
    }

    public ArrayList<SeriesCategory> getSeriesCategories()
    {
        // Null until setSeriesCategories runs; the stored list comes back uncopied.
        return items;
    }

}
