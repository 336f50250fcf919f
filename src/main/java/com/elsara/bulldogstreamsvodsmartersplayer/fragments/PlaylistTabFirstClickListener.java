/*
 * Click listener for a playlist tab control that switches the playlist tab fragment to its series
 * tab on each click.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

import android.view.View;

class PlaylistTabFirstClickListener implements View.OnClickListener {

    final PlaylistTabFragment fragment;

    PlaylistTabFirstClickListener(PlaylistTabFragment playlistTabFragment) {
        this.fragment = playlistTabFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showSeriesTab();
    }
}
