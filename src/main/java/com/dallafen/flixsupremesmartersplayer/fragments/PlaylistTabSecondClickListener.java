/*
 * Click handler that switches the playlist fragment to its movies tab by calling showMoviesTab.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import android.view.View;

class PlaylistTabSecondClickListener implements android.view.View.OnClickListener {
    final PlaylistTabFragment fragment;

    PlaylistTabSecondClickListener(PlaylistTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showMoviesTab();
    }
}
