/*
 * Forwards a click on a bound view to the favourite series fragment's onclick. That method
 * receives the view itself, so it can tell which control was pressed.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavoriteSeriesFirstClickListener extends DebouncingOnClickListener {
    final FavoriteSeriesFragment_ViewBinding favoriteSeriesFragment_viewBinding;
    final FavoriteSeriesFragment favoriteSeriesFragment;

    FavoriteSeriesFirstClickListener(FavoriteSeriesFragment_ViewBinding favoriteSeriesFragment_viewBinding, FavoriteSeriesFragment favoriteSeriesFragment) {
        this.favoriteSeriesFragment_viewBinding = favoriteSeriesFragment_viewBinding;
        this.favoriteSeriesFragment = favoriteSeriesFragment;
    }

    /**
     * ButterKnife's DebouncingOnClickListener calls doClick only for the first of several clicks
     * that arrive together.
     */
    @Override
    public void doClick(View view) {
        favoriteSeriesFragment.onclick(view);
    }
}
