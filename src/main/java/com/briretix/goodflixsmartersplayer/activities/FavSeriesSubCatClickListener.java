/*
 * The Butter Knife debouncing base drops clicks that come too close together. Each click that gets
 * through is passed, with its view, to the activity's onclick.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Debounced binding listener; forwards the click to the activity's shared onclick handler. */
class FavSeriesSubCatClickListener extends DebouncingOnClickListener {
    final FavSeriesSubCatActivity_ViewBinding binding;
    final FavSeriesSubCatActivity activity;

    FavSeriesSubCatClickListener(FavSeriesSubCatActivity_ViewBinding binding, FavSeriesSubCatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onclick(view);
    }
}
