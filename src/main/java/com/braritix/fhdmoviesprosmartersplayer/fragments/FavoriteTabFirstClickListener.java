/*
 * Tab click handler: any click on its view switches the favourite tab fragment to the series list
 * through showSeries.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.view.View;

class FavoriteTabFirstClickListener implements View.OnClickListener {

    final FavoriteTabFragment fragment;

    FavoriteTabFirstClickListener(FavoriteTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showSeries();
    }
}
