/*
 * Debounced click handler for the series detail screen. Each accepted tap is passed to the
 * activity's single onclick method.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeriesDetailClickListener extends DebouncingOnClickListener {
    final SeriesDetailActivity_ViewBinding binding;
    final SeriesDetailActivity activity;

    SeriesDetailClickListener(SeriesDetailActivity_ViewBinding viewBinding, SeriesDetailActivity activityRef) {
        binding = viewBinding;
        activity = activityRef;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is handed over so the activity can branch on its source.
        activity.onclick(view);
    }
}
