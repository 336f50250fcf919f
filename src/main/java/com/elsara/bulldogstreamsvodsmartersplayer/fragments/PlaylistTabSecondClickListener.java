/*
 * Click listener for a playlist tab control that switches the playlist tab fragment to its movies
 * tab on each click.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

import android.view.View;

class PlaylistTabSecondClickListener implements View.OnClickListener {
    final PlaylistTabFragment fragment;

    PlaylistTabSecondClickListener(PlaylistTabFragment playlistTabFragment) {
        this.fragment = playlistTabFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showMoviesTab();
    }
}
