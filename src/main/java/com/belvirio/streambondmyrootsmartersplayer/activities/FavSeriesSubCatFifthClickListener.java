/*
 * Butter Knife click listener that hands each debounced click on its bound view to
 * FavSeriesSubCatActivity.onclick.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavSeriesSubCatFifthClickListener extends DebouncingOnClickListener {
    final FavSeriesSubCatActivity_ViewBinding binding;
    final FavSeriesSubCatActivity activity;

    FavSeriesSubCatFifthClickListener(FavSeriesSubCatActivity_ViewBinding viewBinding, FavSeriesSubCatActivity let) {
        this.binding = viewBinding;
        this.activity = let;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through unchanged, so onclick works out what to do from it.
        this.activity.onclick(view);
    }
}
