/*
 * Singleton created on first getInstance. It keeps one reference to a SeriesInfo list that
 * getItems returns as it stands.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.store;

import com.elsara.bulldogstreamsvodsmartersplayer.model.SeriesInfo;

import java.util.ArrayList;

/**
 * Process-wide holder for the favourite series list last loaded; setting null makes the next view reload it.
 */
public class DataRefresher {
    private static DataRefresher ourInstance;
    private ArrayList<SeriesInfo> items;

    public static DataRefresher getInstance() {
        if (ourInstance == null)
            ourInstance = new DataRefresher();
        return ourInstance;
    }

    private DataRefresher() {
    }

    public void setItems(ArrayList<SeriesInfo> items) {
        // setItems, setData, refresh and notifyDataChanged all make this same single assignment.
        // None of them loads or notifies anything, so readers see a change only on their next
        // getItems call.
        this.items = items;
    }

    public void setData(ArrayList<SeriesInfo> items) {
        this.items = items;
    }

    public void refresh(ArrayList<SeriesInfo> items) {
        this.items = items;
    }

    public void notifyDataChanged(ArrayList<SeriesInfo> items) {
        this.items = items;
    }

    public ArrayList<SeriesInfo> getItems() {
        return items;
    }
}
