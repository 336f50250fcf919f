/*
 * Keeps one shared list of MovieInfo items for the app. getInstance lazily builds the single
 * instance, setStreams stores the given list reference, and getStreams hands back that same list,
 * which is null until it is set.
 */
package com.belvirio.streambondmyrootsmartersplayer.cache;

import com.belvirio.streambondmyrootsmartersplayer.model.MovieInfo;

import java.util.ArrayList;

public class StreamCache {
    private static StreamCache instance;
    private ArrayList<MovieInfo> streams;
    public static StreamCache getInstance(){
        if(instance == null)
            instance = new StreamCache();
        return instance;
    }
    private StreamCache(){

    }

    public void setStreams(ArrayList<MovieInfo> streams) {
        this.streams = streams;
    }

    public ArrayList<MovieInfo> getStreams() {
        return streams;
    }
}
