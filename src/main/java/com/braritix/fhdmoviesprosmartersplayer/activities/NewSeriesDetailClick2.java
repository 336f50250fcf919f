/*
 * Hands one bound view's debounced clicks on the new series detail screen to the activity's
 * onclick, which contains the actual handling logic for the view.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.View;

class NewSeriesDetailClick2 extends butterknife.internal.DebouncingOnClickListener {
    final NewSeriesDetailActivity_ViewBinding binding;
    final NewSeriesDetailActivity activity;

    NewSeriesDetailClick2(NewSeriesDetailActivity_ViewBinding newSeriesDetailActivity_ViewBinding, NewSeriesDetailActivity newSeriesDetailActivity) {
        this.binding = newSeriesDetailActivity_ViewBinding;
        this.activity = newSeriesDetailActivity;
    }

    @Override
    public void doClick(View view) {
        // Delegates with the view as received; the activity branches on which view it is.
        this.activity.onclick(view);
    }
}
