/*
 * Holds one process-wide list of LiveStream items. getInstance creates the single instance on its
 * first call, setMovies stores the caller's list reference, and getMovies returns that same list,
 * or null before any set.
 */
package com.belvirio.streambondmyrootsmartersplayer.cache;

import com.belvirio.streambondmyrootsmartersplayer.model.LiveStream;

import java.util.ArrayList;

public class MovieCache {
    private static MovieCache instance;
    private ArrayList<LiveStream> movies;
    public static MovieCache getInstance(){
        if(instance == null)
            instance = new MovieCache();
        return instance;
    }
    private MovieCache(){

    }

    public void setMovies(ArrayList<LiveStream> movies) {
        this.movies = movies;
    }

    public ArrayList<LiveStream> getMovies() {
        return movies;
    }
}
