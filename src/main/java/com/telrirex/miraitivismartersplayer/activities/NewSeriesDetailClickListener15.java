/*
 * Debounced click handler for a series detail view. Accepted taps go straight to the activity,
 * which handles every bound view in a single onclick method.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewSeriesDetailClickListener15 extends DebouncingOnClickListener {
    final NewSeriesDetailActivity_ViewBinding binding;
    final NewSeriesDetailActivity activity;

    NewSeriesDetailClickListener15(NewSeriesDetailActivity_ViewBinding viewBinding, NewSeriesDetailActivity activityRef) {
        binding = viewBinding;
        activity = activityRef;
    }

    @Override
    public void doClick(View view) {
        // The view is passed through unchanged, so the activity can tell which control fired.
        activity.onclick(view);
    }
}
