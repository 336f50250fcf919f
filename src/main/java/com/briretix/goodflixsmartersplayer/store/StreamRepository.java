/*
 * One shared holder of a stream list: getInstance creates it on first use, setStreams stores the
 * caller's list by reference, and getStreams returns that same list, or null before any set.
 */
package com.briretix.goodflixsmartersplayer.store;

import com.briretix.goodflixsmartersplayer.model.StreamItem;

import java.util.ArrayList;

/** The movie list the player steps through with next and previous. */
public class StreamRepository {
    private static StreamRepository instance;
    private ArrayList<StreamItem> items;

    public static StreamRepository getInstance() {
        if (instance == null) {
            instance = new StreamRepository();
        }
        return instance;
    }

    public ArrayList<StreamItem> getStreams() {
        return items;
    }

    public void setStreams(ArrayList<StreamItem> items) {
        this.items = items;
    }
}
