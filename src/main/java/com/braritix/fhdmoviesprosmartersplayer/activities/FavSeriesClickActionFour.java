/*
 * Debounced ButterKnife click listener made by the favourite series view binding. Each accepted
 * click is passed, with the clicked view, to the activity's shared onclick method.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavSeriesClickActionFour extends DebouncingOnClickListener {
    final FavSeriesSubCatActivity_ViewBinding binding;
    final FavSeriesSubCatActivity activity;

    FavSeriesClickActionFour(FavSeriesSubCatActivity_ViewBinding binding, FavSeriesSubCatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onclick(view);
    }
}
