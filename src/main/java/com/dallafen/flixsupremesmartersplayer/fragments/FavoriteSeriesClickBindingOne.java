/*
 * Debounced click handler for the favorite series view binding: the ButterKnife base class drops
 * clicks that arrive too quickly, and each accepted click is forwarded with its view to the
 * fragment's onclick.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class FavoriteSeriesClickBindingOne extends DebouncingOnClickListener {

    final FavoriteSeriesFragment_ViewBinding binding;
    final FavoriteSeriesFragment fragment;

    FavoriteSeriesClickBindingOne(FavoriteSeriesFragment_ViewBinding binding, FavoriteSeriesFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onclick(view);
    }
}
