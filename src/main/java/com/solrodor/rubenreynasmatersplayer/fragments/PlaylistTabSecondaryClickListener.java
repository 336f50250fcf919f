/*
 * Click handler for PlaylistTabFragment that calls the fragment's showMovies on every click,
 * whatever view was pressed.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

import android.view.View;

class PlaylistTabSecondaryClickListener implements View.OnClickListener {

    final PlaylistTabFragment fragment;

    PlaylistTabSecondaryClickListener(PlaylistTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showMovies();
    }
}
