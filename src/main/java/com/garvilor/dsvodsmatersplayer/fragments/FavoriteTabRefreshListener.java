/*
 * Click handler that makes the favourites tab fragment show its series list by calling showSeries.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

import android.view.View;

class FavoriteTabRefreshListener implements View.OnClickListener {
    final FavoriteTabFragment fragment;

    FavoriteTabRefreshListener(FavoriteTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showSeries();
    }
}
