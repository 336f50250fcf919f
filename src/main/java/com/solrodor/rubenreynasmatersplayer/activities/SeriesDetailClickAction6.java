/*
 * Debounced click adapter built with a SeriesDetailActivity_ViewBinding; each click that passes
 * the debounce check goes to SeriesDetailActivity.onclick.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeriesDetailClickAction6 extends DebouncingOnClickListener {
    final SeriesDetailActivity_ViewBinding binding;
    final SeriesDetailActivity target;

    SeriesDetailClickAction6(SeriesDetailActivity_ViewBinding binding, SeriesDetailActivity seriesDetailActivity) {
        this.binding = binding;
        this.target = seriesDetailActivity;
    }

    @Override
    public void doClick(View v) {
        // The handler is shared with the other SeriesDetailClickAction classes; only the clicked
        // View tells them apart.
        this.target.onclick(v);
    }
}
