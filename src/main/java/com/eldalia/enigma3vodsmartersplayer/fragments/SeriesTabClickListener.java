/*
 * Click listener that hands a tap to FavoriteTabFragment.showSeries; the tapped view itself is
 * ignored.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.view.View;

/**
 * The series tab of the favourites screen.
 */
class SeriesTabClickListener implements View.OnClickListener {
    final FavoriteTabFragment fragment;

    SeriesTabClickListener(FavoriteTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showSeries();
    }
}
