/*
 * ButterKnife debouncing click listener that forwards each accepted click to
 * NewSeriesDetailActivity.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.view.View;

class NewSeriesDetailClickAction2 extends butterknife.internal.DebouncingOnClickListener {
    final NewSeriesDetailActivity_ViewBinding binding;
    final NewSeriesDetailActivity activity;

    NewSeriesDetailClickAction2(NewSeriesDetailActivity_ViewBinding viewBinding, NewSeriesDetailActivity activity) {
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
