/*
 * Forwards any click on its view to the favorite tab fragment's showSeries method, ignoring which
 * view was clicked.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.view.View;

class FavoriteTabClickListener implements android.view.View.OnClickListener {
    final FavoriteTabFragment fragment;

    FavoriteTabClickListener(FavoriteTabFragment favoriteTabFragment)
    {
        fragment = favoriteTabFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showSeries();
    }
}
