/*
 * Click listener for the playlist tab that asks the fragment to show movies when its view is
 * tapped.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

import android.view.View;

class PlaylistTabSecondClickListener implements View.OnClickListener {
    final PlaylistTabFragment fragment;

    PlaylistTabSecondClickListener(PlaylistTabFragment playlistTabFragment) {
        this.fragment = playlistTabFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.showMovies();
    }
}
