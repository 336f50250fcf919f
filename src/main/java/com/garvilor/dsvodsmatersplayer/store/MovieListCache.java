/*
 * Stores the StreamItem list for the whole process in one holder created by the first getInstance
 * call. setMovies keeps the caller's reference unchanged, so all readers share that list until
 * another list or null replaces it.
 */
package com.garvilor.dsvodsmatersplayer.store;

import com.garvilor.dsvodsmatersplayer.model.StreamItem;

import java.util.ArrayList;

/**
 * Lazily created process-wide holder for the movie list the player steps through; getInstance is unsynchronized.
 */
public class MovieListCache {
    private static MovieListCache instance;
    private ArrayList<StreamItem> items;

    private MovieListCache() {
    }

    public static MovieListCache getInstance() {
        if (instance == null) {
            instance = new MovieListCache();
        }
        return instance;
    }

    public void setMovies(ArrayList<StreamItem> items) {
        this.items = items;
    }

    public ArrayList<StreamItem> getMovies() {
        // Returns null until it has been set.
        return items;
    }
}
