/*
 * Butter Knife debounced click listener that forwards clicks on its bound view to the activity's
 * onclick method.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavSeriesSubCatFirstClickListener extends DebouncingOnClickListener {
    final FavSeriesSubCatActivity_ViewBinding binding;
    final FavSeriesSubCatActivity activity;

    FavSeriesSubCatFirstClickListener(FavSeriesSubCatActivity_ViewBinding viewBinding, FavSeriesSubCatActivity let) {
        this.binding = viewBinding;
        this.activity = let;
    }

    @Override
    public void doClick(View view) {
        // The view passed on is the one that was clicked, so onclick can branch on it.
        this.activity.onclick(view);
    }
}
