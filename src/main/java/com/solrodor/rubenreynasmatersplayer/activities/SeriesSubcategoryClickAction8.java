/*
 * Debounced click adapter built with a SeriesSubcategoryActivity_ViewBinding; accepted clicks are
 * forwarded to the activity with their View.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeriesSubcategoryClickAction8 extends DebouncingOnClickListener {
    final SeriesSubcategoryActivity_ViewBinding binding;
    final SeriesSubcategoryActivity target;

    SeriesSubcategoryClickAction8(SeriesSubcategoryActivity_ViewBinding binding, SeriesSubcategoryActivity seriesSubcategoryActivity) {
        this.binding = binding;
        this.target = seriesSubcategoryActivity;
    }

    @Override
    public void doClick(View v) {
        // All fifteen SeriesSubcategoryClickAction classes call this same onclick method; only the
        // View argument differs between them.
        this.target.onclick(v);
    }
}
