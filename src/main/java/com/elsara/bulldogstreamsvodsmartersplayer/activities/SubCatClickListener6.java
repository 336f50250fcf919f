/*
 * Butter Knife click handler that forwards a debounced click to FavSeriesSubCatActivity.onclick,
 * passing along the clicked view.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubCatClickListener6 extends DebouncingOnClickListener {
    final FavSeriesSubCatActivity_ViewBinding binding;
    final FavSeriesSubCatActivity activity;

    SubCatClickListener6(FavSeriesSubCatActivity_ViewBinding binding, FavSeriesSubCatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Clicks the debouncing base class drops never reach here, so rapid repeat taps call
        // onclick once.
        activity.onclick(view);
    }
}
