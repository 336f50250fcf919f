/*
 * Switches the playlist tab fragment to its series tab by calling showSeriesTab. The clicked view
 * is not used.
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

import android.view.View;

class PlaylistTabBrowseClickListener implements View.OnClickListener {
    final PlaylistTabFragment fragment;

    PlaylistTabBrowseClickListener(PlaylistTabFragment playlistTabFragment) {
        this.fragment = playlistTabFragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.showSeriesTab();
    }
}
