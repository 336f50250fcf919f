/*
 * Keeps one shared list of MovieInfo items, separate from StreamCache's list, so the two are set
 * and read independently. getInstance lazily builds the single instance, and the setter and getter
 * store and return the same list reference.
 */
package com.belvirio.streambondmyrootsmartersplayer.cache;

import com.belvirio.streambondmyrootsmartersplayer.model.MovieInfo;

import java.util.ArrayList;

public class VodStreamCache {
    private static VodStreamCache instance;
    private ArrayList<MovieInfo> vodStreams;
    public static VodStreamCache getInstance(){
        if(instance == null)
            instance = new VodStreamCache();
        return instance;
    }
    private VodStreamCache(){

    }

    public void setVodStreams(ArrayList<MovieInfo> vodStreams) {
        this.vodStreams = vodStreams;
    }

    public ArrayList<MovieInfo> getVodStreams() {
        return vodStreams;
    }
}
