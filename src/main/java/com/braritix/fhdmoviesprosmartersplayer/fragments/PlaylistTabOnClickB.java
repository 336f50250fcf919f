/*
 * Click handler that calls showSeriesTab on its PlaylistTabFragment whenever the attached view is
 * tapped.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.view.View;

class PlaylistTabOnClickB implements android.view.View.OnClickListener {
    final PlaylistTabFragment fragment;

    PlaylistTabOnClickB(PlaylistTabFragment playlistTabFragment) {
        this.fragment = playlistTabFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.showSeriesTab();
    }
}
