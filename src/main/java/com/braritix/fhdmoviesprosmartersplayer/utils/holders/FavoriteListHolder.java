/*
 * Keeps one process-wide list of favourite MovieItem objects; getInstance creates the holder on
 * its first call and returns that same one afterwards, and the list is null until set.
 */
package com.braritix.fhdmoviesprosmartersplayer.utils.holders;

import com.braritix.fhdmoviesprosmartersplayer.model.MovieItem;

import java.util.ArrayList;

public class FavoriteListHolder {
    private static FavoriteListHolder instance;
    private ArrayList<MovieItem> favorites;

    private FavoriteListHolder() {
        // Private constructor to prevent instantiation
    }

    public static FavoriteListHolder getInstance() {
        if (instance == null) {
            instance = new FavoriteListHolder();
        }
        return instance;
    }

    public void setFavorites(ArrayList<MovieItem> favorites){
        // The reference itself is kept, so later changes to the caller's list show through
        // getFavorites.
        this.favorites = favorites;
    }


    public ArrayList<MovieItem> getFavorites(){
        return favorites;
    }


}
