/*
 * Keeps one shared LiveStream list for the process: getInstance creates the single store on its
 * first call and reuses it afterwards, setItems keeps the given list reference, and getItems
 * returns that list, or null until set.
 */
package com.solrodor.rubenreynasmatersplayer.cache;

import com.solrodor.rubenreynasmatersplayer.models.LiveStream;

import java.util.ArrayList;

public class StreamStore
{

    private static StreamStore instance = null;
    private ArrayList<LiveStream> items;

    //prevent instantiation
    private StreamStore()
    {
    }

    public static StreamStore getInstance()
    {
        if (instance == null)
        {
            instance = new StreamStore();
        }
        return instance;
    }

    public void setItems(ArrayList<LiveStream> items)
    {
        this.items = items;

    }

    public ArrayList<LiveStream> getItems()
    {
        return items;
    }

}
