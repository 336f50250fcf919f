/*
 * Keeps one SeriesItem list for the whole process through a lazily made single holder whose
 * setItems replaces the stored reference.
 */
package com.solrodor.rubenreynasmatersplayer.cache;

import com.solrodor.rubenreynasmatersplayer.models.SeriesItem;

import java.util.ArrayList;

/**
 * Process-wide holder for the favourite series list (cleared when favourites change); the last setItems call wins.
 */
public class PlaylistSync
{

    private static PlaylistSync instance = null;
    private ArrayList<SeriesItem> items;

    //prevent instantiation
    private PlaylistSync()
    {
    }

    public static PlaylistSync getInstance()
    {
        if (instance == null)
        {
            instance = new PlaylistSync();
        }
        return instance;
    }

    public void setItems(ArrayList<SeriesItem> items)
    {
        // Stores the reference itself; passing null empties the holder.
        this.items = items;
    }

}
