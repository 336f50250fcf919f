/*
 * Click listener whose single action is to switch the favorites tab fragment to its series list.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.view.View;

class FavoriteTabRefreshListener implements View.OnClickListener {
    final FavoriteTabFragment fragment;

    FavoriteTabRefreshListener(FavoriteTabFragment favoriteTabFragment) {
        this.fragment = favoriteTabFragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.showSeries();
    }
}
