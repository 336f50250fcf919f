package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.view.View;

/**
 * PlaylistTabOtherClickListener.java
 * <p/>
 * Click listener that shows the movies of PlaylistTabFragment
 */
class PlaylistTabOtherClickListener implements View.OnClickListener {

    private final PlaylistTabFragment fragment;

    PlaylistTabOtherClickListener(PlaylistTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Switches the tab to movies; it does not depend on which view was clicked.
        fragment.showMovies();
    }
}
