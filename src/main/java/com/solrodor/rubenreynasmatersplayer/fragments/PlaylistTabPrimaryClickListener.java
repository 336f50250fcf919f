/*
 * Click handler for PlaylistTabFragment that calls the fragment's showSeries on every click,
 * whatever view was pressed.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

import android.view.View;

class PlaylistTabPrimaryClickListener implements View.OnClickListener {

    final PlaylistTabFragment fragment;

    PlaylistTabPrimaryClickListener(PlaylistTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showSeries();
    }
}
