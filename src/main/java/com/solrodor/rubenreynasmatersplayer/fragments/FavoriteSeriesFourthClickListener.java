/*
 * ButterKnife click listener made by the view binding. The debouncing base class calls doClick,
 * and doClick forwards the clicked view to the fragment's shared onclick handler.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on a bound view to the fragment's click handler.
 */
class FavoriteSeriesFourthClickListener extends DebouncingOnClickListener {
    final FavoriteSeriesFragment_ViewBinding binding;
    final FavoriteSeriesFragment fragment;

    FavoriteSeriesFourthClickListener(FavoriteSeriesFragment_ViewBinding binding, FavoriteSeriesFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Several bound views share this one fragment method.
        this.fragment.onclick(view);
    }

}
