/*
 * Keeps one shared list of VodItem entries in a lazily created single instance, so every caller of
 * getInstance reads and replaces the same list.
 */
package com.dallafen.flixsupremesmartersplayer.catalog.cache;

import com.dallafen.flixsupremesmartersplayer.model.VodItem;

import java.util.ArrayList;

public class ChannelCache {
    private static ChannelCache instance=null;
    private ArrayList<VodItem> items;

    private ChannelCache(){

    }

    public static ChannelCache getInstance() {
        if (instance == null){
            instance = new ChannelCache();
        }
        return instance;
    }

    public void setItems(ArrayList<VodItem> items) {
        this.items = items;
    }

    /**
     * Returns null until setItems is first called.
     */
    public ArrayList<VodItem> getItems() {
        return items;
    }
}
