/*
 * Forwards any click on its view to the favorite tab fragment's showMovies method; the clicked
 * view itself is ignored.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.view.View;

class FavoriteTabActionListener implements android.view.View.OnClickListener {
    final FavoriteTabFragment fragment;

    FavoriteTabActionListener(FavoriteTabFragment favoriteTabFragment)
    {
        fragment = favoriteTabFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showMovies();
    }
}
