/*
 * Relays one bound view's debounced clicks on the series detail screen to that activity's shared
 * onclick handler.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.View;

class SeriesDetailClick2 extends butterknife.internal.DebouncingOnClickListener {
    final SeriesDetailActivity_ViewBinding binding;
    final SeriesDetailActivity activity;

    SeriesDetailClick2(SeriesDetailActivity_ViewBinding seriesDetailActivity_ViewBinding, SeriesDetailActivity seriesDetailActivity) {
        this.binding = seriesDetailActivity_ViewBinding;
        this.activity = seriesDetailActivity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed unchanged, and the activity branches on its identity.
        this.activity.onclick(view);
    }
}
