/*
 * ButterKnife click listener made by the view binding. Its debouncing base class calls doClick,
 * which forwards the pressed view to the fragment's common onclick method.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on a bound view to the fragment's click handler.
 */
class FavoriteSeriesSecondClickListener extends DebouncingOnClickListener {
    final FavoriteSeriesFragment_ViewBinding binding;
    final FavoriteSeriesFragment fragment;

    FavoriteSeriesSecondClickListener(FavoriteSeriesFragment_ViewBinding binding, FavoriteSeriesFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Only the view is passed, so onclick must tell the views apart.
        this.fragment.onclick(view);
    }

}
