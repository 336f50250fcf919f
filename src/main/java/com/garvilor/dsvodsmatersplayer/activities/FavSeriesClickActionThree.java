/*
 * Debounced click listener from the view binding whose doClick only forwards the clicked view to
 * FavSeriesSubCatActivity.onclick, so all click logic stays in the activity.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavSeriesClickActionThree extends DebouncingOnClickListener {
    final FavSeriesSubCatActivity_ViewBinding binding;
    final FavSeriesSubCatActivity activity;

    FavSeriesClickActionThree(FavSeriesSubCatActivity_ViewBinding favSeriesBinding, FavSeriesSubCatActivity activity) {
        binding = favSeriesBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onclick(view);
    }
}
