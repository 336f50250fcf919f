/*
 * Click listener for the playlist tab that asks the fragment to show series when its view is
 * tapped.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

import android.view.View;

class PlaylistTabFirstClickListener implements View.OnClickListener {
    final PlaylistTabFragment fragment;

    PlaylistTabFirstClickListener(PlaylistTabFragment playlistTabFragment) {
        this.fragment = playlistTabFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.showSeries();
    }
}
