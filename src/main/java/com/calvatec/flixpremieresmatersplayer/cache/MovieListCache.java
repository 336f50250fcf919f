/*
 * Keeps one shared list of Movie2 objects for the whole process. getInstance lazily creates the
 * only instance, and getItems returns the very list last passed to setItems, or null before that.
 */
package com.calvatec.flixpremieresmatersplayer.cache;

import com.calvatec.flixpremieresmatersplayer.model.Movie2;

import java.util.ArrayList;

public class MovieListCache {

    private ArrayList<Movie2> items;
    private static MovieListCache instance;

    private MovieListCache() {

    }

    public static MovieListCache getInstance() {
        if (instance == null) {
            instance = new MovieListCache();
        }
        return instance;
    }


    public void setItems(ArrayList<Movie2> items) {
        this.items = items;
    }

    public ArrayList<Movie2> getItems() {
        return items;
    }

}
