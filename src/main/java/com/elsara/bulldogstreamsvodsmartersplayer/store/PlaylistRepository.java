/*
 * Singleton created on first getInstance. It keeps one StreamItem list reference that setItems
 * replaces and getPlaylist returns as stored.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.store;

import com.elsara.bulldogstreamsvodsmartersplayer.model.StreamItem;

import java.util.ArrayList;

/**
 * Process-wide holder for the movie list the player steps through (next and previous); null until set.
 */
public class PlaylistRepository {
    private static PlaylistRepository ourInstance;
    private ArrayList<StreamItem> items;

    public static PlaylistRepository getInstance() {
        if (ourInstance == null)
            ourInstance = new PlaylistRepository();
        return ourInstance;
    }

    private PlaylistRepository() {
    }

    public void setItems(ArrayList<StreamItem> items) {
        // No copy is made: the player and the caller share the same list object, so changes made
        // by either are seen by both.
        this.items = items;
    }

    public ArrayList<StreamItem> getPlaylist() {
        return items;
    }
}
