/*
 * Stores a single shared VodItem list behind a lazily built instance; whatever one caller passes
 * to setItems is what every later getItems call returns.
 */
package com.dallafen.flixsupremesmartersplayer.catalog.cache;

import com.dallafen.flixsupremesmartersplayer.model.VodItem;

import java.util.ArrayList;

public class MovieCache {
    private static MovieCache instance=null;
    private ArrayList<VodItem> items;

    private MovieCache(){

    }

    public static MovieCache getInstance() {
        if (instance == null){
            instance = new MovieCache();
        }
        return instance;
    }

    public void setItems(ArrayList<VodItem> items) {
        this.items = items;
    }

    /**
     * Null until setItems runs; the stored list itself is handed back.
     */
    public ArrayList<VodItem> getItems() {
        return items;
    }
}
