/*
 * Click handler that calls showMovies on the playlist tab fragment for every click, with no
 * debouncing applied.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.view.View;

class PlaylistTabSecondaryClickListener implements View.OnClickListener {
    final PlaylistTabFragment fragment;

    PlaylistTabSecondaryClickListener(PlaylistTabFragment target) {
        fragment = target;
    }

    @Override
    public void onClick(View v) {
        fragment.showMovies();
    }
}
