/*
 * Keeps one SeriesItem list for the whole process: getInstance makes the single holder on first
 * call, and setItems and getItems share one list reference.
 */
package com.solrodor.rubenreynasmatersplayer.cache;

import com.solrodor.rubenreynasmatersplayer.models.SeriesItem;

import java.util.ArrayList;

/**
 * Process-wide holder for the home screen's backdrop items; the last setItems call wins.
 */
public class MovieCache
{

    private static MovieCache instance = null;
    private ArrayList<SeriesItem> items;

    //prevent instantiation
    private MovieCache()
    {
    }

    public static MovieCache getInstance()
    {
        if (instance == null)
        {
            instance = new MovieCache();
        }
        return instance;
    }

    public void setItems(ArrayList<SeriesItem> items)
    {
        this.items = items;
    }

    public ArrayList<SeriesItem> getItems()
    {
        // Null until setItems runs; the list is returned uncopied.
        return items;
    }

}
