/*
 * ButterKnife debouncing click listener that forwards each accepted click to
 * PlayListSubCatActivity.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.view.View;

class PlayListSubCatClickAction6 extends butterknife.internal.DebouncingOnClickListener {
    final PlayListSubCatActivity_ViewBinding binding;
    final PlayListSubCatActivity activity;

    PlayListSubCatClickAction6(PlayListSubCatActivity_ViewBinding viewBinding, PlayListSubCatActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Passes the clicked view unchanged, so onclick has to tell its targets apart by that
        // view.
        activity.onclick(view);
    }
}
