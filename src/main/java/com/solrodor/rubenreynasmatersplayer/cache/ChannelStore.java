/*
 * Keeps one shared Movie2 list for the process: getInstance creates the single store on its first
 * call and reuses it afterwards, setItems keeps the given list reference, and getItems returns
 * that list, or null until set.
 */
package com.solrodor.rubenreynasmatersplayer.cache;

import com.solrodor.rubenreynasmatersplayer.models.Movie2;

import java.util.ArrayList;

public class ChannelStore
{

    private static ChannelStore instance = null;
    private ArrayList<Movie2> items;

    //prevent instantiation
    private ChannelStore()
    {
    }

    public static ChannelStore getInstance()
    {
        if (instance == null)
        {
            instance = new ChannelStore();
        }
        return instance;
    }

    public void setItems(ArrayList<Movie2> items)
    {
        this.items = items;
    }

    public ArrayList<Movie2> getItems()
    {
        return items;
    }

}
