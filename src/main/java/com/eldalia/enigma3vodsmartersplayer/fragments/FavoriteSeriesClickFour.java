/*
 * Butter Knife click target that forwards a click on one bound view to
 * FavoriteSeriesFragment.onclick.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavoriteSeriesClickFour extends DebouncingOnClickListener {
    final FavoriteSeriesFragment_ViewBinding binding;
    final FavoriteSeriesFragment fragment;

    FavoriteSeriesClickFour(FavoriteSeriesFragment_ViewBinding favoriteSeriesFragment_ViewBinding, FavoriteSeriesFragment favoriteSeriesFragment) {
        this.binding = favoriteSeriesFragment_ViewBinding;
        this.fragment = favoriteSeriesFragment;
    }

    /**
     * DebouncingOnClickListener runs doClick only if no other debounced click ran in the same
     * frame; onclick gets the view to tell controls apart.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onclick(view);
    }
}
