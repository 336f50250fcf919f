/*
 * Holds one process-wide list of StreamItem objects. getInstance creates the single holder on its
 * first call and returns that same holder afterwards. setItems keeps the caller's list itself, and
 * getItems hands it back; before any set it is null.
 */
package com.calvatec.flixpremieresmatersplayer.cache;

import com.calvatec.flixpremieresmatersplayer.model.StreamItem;

import java.util.ArrayList;

public class FavoriteListHolder {

    private ArrayList<StreamItem> items;
    private static FavoriteListHolder instance;

    private FavoriteListHolder() {

    }

    public static FavoriteListHolder getInstance() {
        if (instance == null) {
            instance = new FavoriteListHolder();
        }
        return instance;
    }


    public void setItems(ArrayList<StreamItem> items) {
        this.items = items;
    }

    public ArrayList<StreamItem> getItems() {
        return items;
    }

}
