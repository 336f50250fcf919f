/*
 * Lazily created singleton holding one LiveStream list by reference, so the screen that stores it
 * and the screen that reads it share the same instance. getList returns null until setMovies is
 * called, and reflects any change made to that list in place.
 */
package com.belvirio.streambondmyrootsmartersplayer.cache;

import com.belvirio.streambondmyrootsmartersplayer.model.LiveStream;

import java.util.ArrayList;

/**
 * Process-wide holder for the movies of the current category, handed from the detail screen to the player for next and previous.
 */
public class RelatedMovieCache {
    private static RelatedMovieCache instance;
    private ArrayList<LiveStream> movies;

    public static RelatedMovieCache getInstance(){
        if(instance == null)
            instance = new RelatedMovieCache();
        return instance;
    }

    private RelatedMovieCache(){
    }

    public void setMovies(ArrayList<LiveStream> movies) {
        this.movies = movies;
    }

    public ArrayList<LiveStream> getList() {
        return movies;
    }
}
