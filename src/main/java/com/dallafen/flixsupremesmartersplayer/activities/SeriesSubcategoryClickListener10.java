/*
 * Forwards each debounced click from the series subcategory binding to
 * SeriesSubcategoryActivity.onclick, with the clicked view handed over as is.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.view.View;

class SeriesSubcategoryClickListener10 extends butterknife.internal.DebouncingOnClickListener {
    final SeriesSubcategoryActivity_ViewBinding binding;
    final SeriesSubcategoryActivity activity;

    SeriesSubcategoryClickListener10(SeriesSubcategoryActivity_ViewBinding binding, SeriesSubcategoryActivity target) {
        super();
        this.binding = binding;
        activity = target;
    }

    /**
     * The debouncing base class calls this only for clicks it lets through.
     */
    @Override
    public void doClick(View view) {
        activity.onclick(view);
    }
}
