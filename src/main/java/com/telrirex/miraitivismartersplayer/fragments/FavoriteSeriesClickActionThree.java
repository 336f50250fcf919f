package com.telrirex.miraitivismartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debouncing Butter Knife listener that sends every accepted click on its bound view to
 * FavoriteSeriesFragment.onclick, passing the view so the one handler can branch on which control
 * was pressed.
 */
class FavoriteSeriesClickActionThree extends DebouncingOnClickListener {
    final FavoriteSeriesFragment_ViewBinding binding;
    final FavoriteSeriesFragment target;

    FavoriteSeriesClickActionThree(FavoriteSeriesFragment_ViewBinding favoriteSeriesFragmentViewBinding, FavoriteSeriesFragment favoriteSeriesFragment) {
        this.binding = favoriteSeriesFragmentViewBinding;
        this.target = favoriteSeriesFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onclick(view);
    }
}
