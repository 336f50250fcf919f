/*
 * ButterKnife debounced click listener that forwards the clicked view unchanged to
 * FavoriteSeriesFragment.onclick; the base class drops further clicks until it re-enables itself
 * on the main thread.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavoriteSeriesFirstClickAction extends DebouncingOnClickListener {

    final FavoriteSeriesFragment_ViewBinding binding;
    final FavoriteSeriesFragment fragment;

    FavoriteSeriesFirstClickAction(FavoriteSeriesFragment_ViewBinding binding, FavoriteSeriesFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onclick(view);
    }
}
