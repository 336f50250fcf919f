/*
 * Click listener that switches the playlist tab fragment to its movies view by calling showMovies.
 */
package com.telrirex.miraitivismartersplayer.fragments;

import android.view.View;

class PlaylistTabSecondClickListener implements View.OnClickListener {
     final PlaylistTabFragment fragment;
    PlaylistTabSecondClickListener(PlaylistTabFragment fragment) {
        this.fragment=fragment;
    }
    public void onClick(View view) {
        this.fragment.showMovies();
    }
}
