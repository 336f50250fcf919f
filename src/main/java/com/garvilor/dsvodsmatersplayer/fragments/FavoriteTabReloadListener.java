/*
 * Click handler that switches the favourites tab fragment to its movie list through showMovies,
 * with no other work.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

import android.view.View;

class FavoriteTabReloadListener implements View.OnClickListener {

    final FavoriteTabFragment fragment;

    FavoriteTabReloadListener(FavoriteTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showMovies();
    }
}
