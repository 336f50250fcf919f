/*
 * ButterKnife click listener made by the view binding. The debouncing base class calls doClick,
 * which passes the clicked view to the fragment's shared onclick method.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on a bound view to the fragment's click handler.
 */
class FavoriteSeriesFirstClickListener extends DebouncingOnClickListener {
    final FavoriteSeriesFragment_ViewBinding binding;
    final FavoriteSeriesFragment fragment;

    FavoriteSeriesFirstClickListener(FavoriteSeriesFragment_ViewBinding binding, FavoriteSeriesFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The fragment receives the view itself and decides what the press means.
        this.fragment.onclick(view);
    }

}
