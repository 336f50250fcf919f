/*
 * Debounced Butter Knife click listener that routes each click on its view to
 * FavSeriesSubCatActivity.onclick.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavSeriesSubCatFourthClickListener extends DebouncingOnClickListener {
    final FavSeriesSubCatActivity_ViewBinding binding;
    final FavSeriesSubCatActivity activity;

    FavSeriesSubCatFourthClickListener(FavSeriesSubCatActivity_ViewBinding viewBinding, FavSeriesSubCatActivity let) {
        this.binding = viewBinding;
        this.activity = let;
    }

    @Override
    public void doClick(View view) {
        // The same onclick serves several listeners, and it receives the clicked view so it can
        // tell them apart.
        this.activity.onclick(view);
    }
}
