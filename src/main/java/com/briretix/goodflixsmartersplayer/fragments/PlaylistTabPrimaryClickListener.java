/*
 * Click handler that calls showSeries on the playlist tab fragment for every click, with no
 * debouncing applied.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.view.View;

class PlaylistTabPrimaryClickListener implements View.OnClickListener {
    final PlaylistTabFragment fragment;

    PlaylistTabPrimaryClickListener(PlaylistTabFragment target) {
        fragment = target;
    }

    @Override
    public void onClick(View v) {
        fragment.showSeries();
    }
}
