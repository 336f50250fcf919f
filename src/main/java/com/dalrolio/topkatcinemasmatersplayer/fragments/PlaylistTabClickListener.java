package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.view.View;

/**
 * PlaylistTabClickListener.java
 * <p/>
 * Click listener that shows the series of PlaylistTabFragment
 */
class PlaylistTabClickListener implements View.OnClickListener {

    private final PlaylistTabFragment fragment;

    PlaylistTabClickListener(PlaylistTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Switches the tab to series; it does not depend on which view was clicked.
        fragment.showSeries();
    }
}
