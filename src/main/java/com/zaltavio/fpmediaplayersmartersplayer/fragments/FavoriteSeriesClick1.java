/*
 * Debounced click listener holding a view binding and a FavoriteSeriesFragment; each click it lets
 * through is handed, with the clicked view, to the fragment's onclick method.
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavoriteSeriesClick1 extends DebouncingOnClickListener {
    final FavoriteSeriesFragment_ViewBinding binding;
    final FavoriteSeriesFragment fragment;

    FavoriteSeriesClick1(FavoriteSeriesFragment_ViewBinding binding, FavoriteSeriesFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The ButterKnife base class calls doClick only for clicks it does not drop as quick
        // repeats.
        fragment.onclick(view);
    }
}
