/*
 * Shares one list of SeriesEpisode streams through a single instance created on the first
 * getInstance call; setStreams stores the given list object as is, and getStreams returns it, or
 * null before any set.
 */
package com.braritix.fhdmoviesprosmartersplayer.utils.holders;

import com.braritix.fhdmoviesprosmartersplayer.model.SeriesEpisode;

import java.util.ArrayList;

public class StreamListHolder {
    private static StreamListHolder instance;
    private ArrayList<SeriesEpisode> streams;

    private StreamListHolder() {
        // Private constructor to prevent instantiation
    }

    public static StreamListHolder getInstance() {
        if (instance == null) {
            instance = new StreamListHolder();
        }
        return instance;
    }

    public void setStreams(ArrayList<SeriesEpisode> streams){
        this.streams = streams;
    }


    public ArrayList<SeriesEpisode> getStreams(){
        return streams;
    }


}
