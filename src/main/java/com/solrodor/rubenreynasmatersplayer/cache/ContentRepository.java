/*
 * Keeps one LiveStream list for the whole process: getInstance makes the single holder on first
 * call, setStreams stores a list reference and getVideoList returns it.
 */
package com.solrodor.rubenreynasmatersplayer.cache;

import com.solrodor.rubenreynasmatersplayer.models.LiveStream;

import java.util.ArrayList;

/**
 * Process-wide holder for the movie list the player steps through; the last setStreams call wins.
 */
public class ContentRepository
{

    private static ContentRepository instance = null;
    private ArrayList<LiveStream> items;

    //prevent instantiation
    private ContentRepository()
    {
    }

    public static ContentRepository getInstance()
    {
        if (instance == null)
        {
            instance = new ContentRepository();
        }
        return instance;
    }

    public void setStreams(ArrayList<LiveStream> items)
    {
        this.items = items;
    }

    public ArrayList<LiveStream> getVideoList()
    {
        // Null until setStreams runs; callers get the very list object that was stored.
        return items;
    }

}
