/*
 * ButterKnife debounced click handler that forwards a bound view's click to
 * FavoriteSeriesFragment.onclick, passing the clicked view along.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavoriteSeriesFirstClickListener extends DebouncingOnClickListener {

    final FavoriteSeriesFragment_ViewBinding binding;
    final FavoriteSeriesFragment fragment;

    FavoriteSeriesFirstClickListener(FavoriteSeriesFragment_ViewBinding binding, FavoriteSeriesFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class drops a repeat click that arrives before the previous click
        // has been handled.
        fragment.onclick(view);
    }
}
