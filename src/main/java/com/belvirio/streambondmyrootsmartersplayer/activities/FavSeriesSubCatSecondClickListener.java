/*
 * Butter Knife listener that passes debounced clicks on one bound view to the activity's shared
 * onclick handler.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavSeriesSubCatSecondClickListener extends DebouncingOnClickListener {
    final FavSeriesSubCatActivity_ViewBinding binding;
    final FavSeriesSubCatActivity activity;

    FavSeriesSubCatSecondClickListener(FavSeriesSubCatActivity_ViewBinding viewBinding, FavSeriesSubCatActivity let) {
        this.binding = viewBinding;
        this.activity = let;
    }

    @Override
    public void doClick(View view) {
        // The view argument reaches onclick as clicked, and onclick uses it to decide how to
        // react.
        this.activity.onclick(view);
    }
}
