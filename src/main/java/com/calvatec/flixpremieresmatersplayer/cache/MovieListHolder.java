/*
 * Lazily created single holder for a Movie2 list shared across the process. The list given to
 * setItems is kept as is, so edits made through either reference are seen by every caller of
 * getItems.
 */
package com.calvatec.flixpremieresmatersplayer.cache;

import com.calvatec.flixpremieresmatersplayer.model.Movie2;

import java.util.ArrayList;

public class MovieListHolder {

    private ArrayList<Movie2> items;
    private static MovieListHolder instance;

    private MovieListHolder() {

    }

    public static MovieListHolder getInstance() {
        if (instance == null) {
            instance = new MovieListHolder();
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
