/*
 * Process-wide holder for one list of Movie2 items. The single instance is created lazily on first
 * getInstance, and getItems returns null until setItems is called.
 */
package com.zaltavio.fpmediaplayersmartersplayer.util.cache;

import com.zaltavio.fpmediaplayersmartersplayer.model.Movie2;

import java.util.ArrayList;

public class MovieCache {
    private static MovieCache instance;
    private ArrayList<Movie2> items;

    private MovieCache() {
    }

    public static MovieCache getInstance() {
        if (instance == null) {
            instance = new MovieCache();
        }
        return instance;
    }

    public void setItems(ArrayList<Movie2> items) {
        // Stores the reference as given, so the caller and every reader share the same list
        // object.
        this.items = items;
    }

    public ArrayList<Movie2> getItems() {
        return items;
    }
}
