/*
 * Lazy singleton that holds one in-memory list of SeriesDetails for the process. getInstance
 * creates it on the first call and returns the same object afterwards.
 */
package com.dalrolio.topkatcinemasmatersplayer.favorites;

import java.util.ArrayList;

import com.dalrolio.topkatcinemasmatersplayer.model.SeriesDetails;

/**
 * Process-wide cache of the last loaded list (getItems / setItems), kept so screens reuse one load; null
 * until set, and set to null to make the next screen load again.
 */
public class AdManager
{

    private static AdManager instance = null;
    private ArrayList<SeriesDetails> items;

    private AdManager()
    {
    }

    public static AdManager getInstance()
    {
        if (instance == null) {
            instance = new AdManager();
        }

        return instance;
    }

    public void setItems(ArrayList<SeriesDetails> items)
    {
        // Stores the reference, not a copy, so later changes to the caller's list show through
        // getItems.
        this.items = items;
    }

    public ArrayList<SeriesDetails> getItems(){
        return items;
    }

    /** The favourite series changed: the next favourites screen reads them again. */
    public void notifyFavouritesChanged(ArrayList<SeriesDetails> items)
    {
        // Only replaces the stored list. No listener is called.
        setItems(items);
    }
}
