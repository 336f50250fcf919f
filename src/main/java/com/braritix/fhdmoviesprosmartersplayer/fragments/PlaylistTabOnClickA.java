/*
 * Click handler that calls showMoviesTab on its PlaylistTabFragment whenever the attached view is
 * tapped.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.view.View;

class PlaylistTabOnClickA implements android.view.View.OnClickListener {
    final PlaylistTabFragment fragment;

    PlaylistTabOnClickA(PlaylistTabFragment playlistTabFragment) {
        this.fragment = playlistTabFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.showMoviesTab();
    }
}
