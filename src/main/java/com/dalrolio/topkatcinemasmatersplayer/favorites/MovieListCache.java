/*
 * Lazy singleton that holds one list of StreamItem. setMovieList stores the reference and
 * getMovies returns it; both work on the same single field.
 */
package com.dalrolio.topkatcinemasmatersplayer.favorites;

import java.util.ArrayList;

import com.dalrolio.topkatcinemasmatersplayer.model.StreamItem;

/**
 * Process-wide cache of the last loaded list (getMovies / setMovieList), kept so screens reuse one load; null
 * until set, and set to null to make the next screen load again.
 */
public class MovieListCache
{

    private static MovieListCache instance = null;
    private ArrayList<StreamItem> items;

    private MovieListCache()
    {
    }

    public static MovieListCache getInstance()
    {
        // Creates the instance on the first call only. Every later call returns that object.
        if (instance == null) {
            instance = new MovieListCache();
        }

        return instance;
    }

    public void setMovieList(ArrayList<StreamItem> items)
    {
        this.items = items;
    }

    public ArrayList<StreamItem> getMovies(){
        return items;
    }
}
