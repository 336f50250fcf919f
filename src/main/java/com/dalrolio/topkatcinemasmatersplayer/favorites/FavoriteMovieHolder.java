/*
 * Shares one Movie2 list across the app through a single instance created on the first getInstance
 * call; setItems keeps the reference it is given.
 */
package com.dalrolio.topkatcinemasmatersplayer.favorites;

import com.dalrolio.topkatcinemasmatersplayer.model.Movie2;

import java.util.ArrayList;

public class FavoriteMovieHolder
{

    private static FavoriteMovieHolder instance = null;
    private ArrayList<Movie2> items;

    private FavoriteMovieHolder()
    {
    }

    public static FavoriteMovieHolder getInstance()
    {
        if (instance == null) {
            instance = new FavoriteMovieHolder();
        }

        return instance;
    }

    public void setItems(ArrayList<Movie2> items)
    {
        this.items = items;
    }

    public ArrayList<Movie2> getItems(){
        // Returns null before the first setItems call.
        return items;
    }
}
