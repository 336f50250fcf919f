/*
 * Click handler that switches the favourite tab fragment to its series view by calling showSeries
 * on each tap.
 */
package com.telrirex.miraitivismartersplayer.fragments;

import android.view.View;

class FavoriteTabPrimaryClickListener implements View.OnClickListener {

    final FavoriteTabFragment fragment;

    FavoriteTabPrimaryClickListener(FavoriteTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showSeries();
    }
}
