/*
 * Click listener that switches the favorites tab fragment to its movies list; it holds only the
 * fragment.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.view.View;

class FavoriteTabActionListener implements View.OnClickListener {
    final FavoriteTabFragment fragment;

    FavoriteTabActionListener(FavoriteTabFragment favoriteTabFragment) {
        this.fragment = favoriteTabFragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.showMovies();
    }
}
