/*
 * ButterKnife click listener created by the view binding. The debouncing base class calls doClick,
 * which passes the clicked view on to the fragment's shared onclick method.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on a bound view to the fragment's click handler.
 */
class FavoriteSeriesThirdClickListener extends DebouncingOnClickListener {
    final FavoriteSeriesFragment_ViewBinding binding;
    final FavoriteSeriesFragment fragment;

    FavoriteSeriesThirdClickListener(FavoriteSeriesFragment_ViewBinding binding, FavoriteSeriesFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The binding reference is not needed for forwarding.
        this.fragment.onclick(view);
    }

}
