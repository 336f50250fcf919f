/*
 * Click listener that calls the favorite tab fragment's showFavoriteSeries, whatever view was
 * clicked.
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

import android.view.View;

class ShowFavoriteSeriesListener implements View.OnClickListener {
    final FavoriteTabFragment fragment;

    ShowFavoriteSeriesListener(FavoriteTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showFavoriteSeries();
    }
}
