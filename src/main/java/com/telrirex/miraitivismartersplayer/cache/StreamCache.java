/*
 * Process-wide holder for one list of VodStream, kept apart from the list in VodStreamCache.
 * getInstance creates the only instance on its first call, setItems keeps the caller's list by
 * reference, and getItems returns null until then.
 */
package com.telrirex.miraitivismartersplayer.cache;

import com.telrirex.miraitivismartersplayer.e.VodStream;

import java.util.ArrayList;

public class StreamCache {
    private ArrayList<VodStream> items;
    private static StreamCache instance;

    private StreamCache() {
    }

    public static StreamCache getInstance() {
        if (instance == null) {
            instance = new StreamCache();
        }
        return instance;
    }

    public void setItems(ArrayList<VodStream> items) {
        this.items = items;
    }

    public ArrayList<VodStream> getItems() {
        return items;
    }
}
