/*
 * Process-wide holder for one list of VodStream, kept apart from the list in StreamCache.
 * getInstance creates the only instance on its first call, setItems keeps the caller's list by
 * reference, and getItems returns null until then.
 */
package com.telrirex.miraitivismartersplayer.cache;

import com.telrirex.miraitivismartersplayer.e.VodStream;

import java.util.ArrayList;

public class VodStreamCache {
    private ArrayList<VodStream> items;
    private static VodStreamCache instance;

    private VodStreamCache() {
    }

    public static VodStreamCache getInstance() {
        if (instance == null) {
            instance = new VodStreamCache();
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
