/*
 * Lazily created singleton holding one SeriesDetail list by reference across the process.
 * setMovies, setFavorites and setFavouriteList all do the same assignment, so any of them with
 * null clears it. getMovies returns the last stored list, or null if nothing was stored.
 */
package com.belvirio.streambondmyrootsmartersplayer.cache;

import com.belvirio.streambondmyrootsmartersplayer.model.SeriesDetail;

import java.util.ArrayList;

/**
 * Process-wide holder for the favourite series list shown by FavoriteSeriesFragment; clearing it makes the list reload.
 */
public class FavoriteMoviesCache {
    private static FavoriteMoviesCache instance;
    private ArrayList<SeriesDetail> favourites;

    public static FavoriteMoviesCache getInstance(){
        if(instance == null)
            instance = new FavoriteMoviesCache();
        return instance;
    }

    private FavoriteMoviesCache(){
    }

    public void setMovies(ArrayList<SeriesDetail> favourites) {
        this.favourites = favourites;
    }

    public void setFavorites(ArrayList<SeriesDetail> favourites) {
        this.favourites = favourites;
    }

    public void setFavouriteList(ArrayList<SeriesDetail> favourites) {
        this.favourites = favourites;
    }

    public ArrayList<SeriesDetail> getMovies() {
        return favourites;
    }
}
