/*
 * Debounced click listener that a view binding attaches to one view of FavoriteSeriesFragment;
 * each click is passed to the fragment's onclick(View) together with the clicked view.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavoriteSeriesClickFour extends DebouncingOnClickListener {
    final FavoriteSeriesFragment_ViewBinding binding;
    final FavoriteSeriesFragment target;

    FavoriteSeriesClickFour(FavoriteSeriesFragment_ViewBinding favoriteSeriesFragment_ViewBinding, FavoriteSeriesFragment favoriteSeriesFragment) {
        this.binding = favoriteSeriesFragment_ViewBinding;
        this.target = favoriteSeriesFragment;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on so the single onclick method can tell which view was tapped.
        this.target.onclick(view);
    }
}
