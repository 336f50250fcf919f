/*
 * Click handler that switches the playlist fragment to its series tab by calling showSeriesTab.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import android.view.View;

class PlaylistTabFirstClickListener implements android.view.View.OnClickListener {
    final PlaylistTabFragment fragment;

    PlaylistTabFirstClickListener(PlaylistTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showSeriesTab();
    }
}
