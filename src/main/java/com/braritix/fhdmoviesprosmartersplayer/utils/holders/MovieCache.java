/*
 * Process-wide holder for the movie list. getInstance creates the single instance on first use.
 * setMovies keeps the caller's list by reference, so changes show through.
 */
package com.braritix.fhdmoviesprosmartersplayer.utils.holders;

import com.braritix.fhdmoviesprosmartersplayer.model.MovieItem;

import java.util.ArrayList;

/**
 * Holds the list of movies the player steps through with next and previous.
 */
public class MovieCache {
    private static MovieCache instance;
    private ArrayList<MovieItem> items;

    private MovieCache() {
    }

    public static MovieCache getInstance() {
        if (instance == null) {
            instance = new MovieCache();
        }
        return instance;
    }

    public void setMovies(ArrayList<MovieItem> items) {
        this.items = items;
    }

    public ArrayList<MovieItem> getMovieList() {
        return items;
    }
}
