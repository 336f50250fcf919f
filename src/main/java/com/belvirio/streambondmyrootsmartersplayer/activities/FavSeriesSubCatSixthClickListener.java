/*
 * Debounced click listener from Butter Knife that forwards every accepted click to
 * FavSeriesSubCatActivity.onclick.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavSeriesSubCatSixthClickListener extends DebouncingOnClickListener {
    final FavSeriesSubCatActivity_ViewBinding binding;
    final FavSeriesSubCatActivity activity;

    FavSeriesSubCatSixthClickListener(FavSeriesSubCatActivity_ViewBinding viewBinding, FavSeriesSubCatActivity let) {
        this.binding = viewBinding;
        this.activity = let;
    }

    @Override
    public void doClick(View view) {
        // onclick receives the clicked view itself, which is how it tells this source apart from
        // the others.
        this.activity.onclick(view);
    }
}
