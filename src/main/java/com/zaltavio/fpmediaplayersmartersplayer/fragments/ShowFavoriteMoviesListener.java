/*
 * Click listener that calls the favorite tab fragment's showFavoriteMovies, whatever view was
 * clicked.
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

import android.view.View;

class ShowFavoriteMoviesListener implements View.OnClickListener {
    final FavoriteTabFragment fragment;

    ShowFavoriteMoviesListener(FavoriteTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showFavoriteMovies();
    }
}
