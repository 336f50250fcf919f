/*
 * Shares one list of SeriesEpisode objects through a lazily created single instance; getSeries
 * returns null until setSeries has stored a list, then returns that same list object.
 */
package com.braritix.fhdmoviesprosmartersplayer.utils.holders;

import com.braritix.fhdmoviesprosmartersplayer.model.SeriesEpisode;

import java.util.ArrayList;

public class SeriesListHolder {
    private static SeriesListHolder instance;
    private ArrayList<SeriesEpisode> series;

    private SeriesListHolder() {}

    public static SeriesListHolder getInstance() {
        if (instance == null) {
            instance = new SeriesListHolder();
        }
        return instance;
    }

    public void setSeries(ArrayList<SeriesEpisode> series){
        this.series = series;
    }

    public ArrayList<SeriesEpisode> getSeries(){
        return series;
    }


}
