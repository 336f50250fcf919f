/*
 * Switches the playlist tab fragment to its movies tab by calling showMoviesTab. The clicked view
 * is not used.
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

import android.view.View;

class PlaylistTabActionClickListener implements View.OnClickListener {
    final PlaylistTabFragment fragment;

    PlaylistTabActionClickListener(PlaylistTabFragment playlistTabFragment) {
        this.fragment = playlistTabFragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.showMoviesTab();
    }
}
