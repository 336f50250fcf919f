/*
 * Passes a debounced tap on one bound series-subcategory view to the activity's single onclick
 * method, which gets the tapped View to tell the sources apart.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.view.View;

class SeriesSubcategoryBindingClickEight extends butterknife.internal.DebouncingOnClickListener {
    final SeriesSubcategoryActivity_ViewBinding binding;
    final SeriesSubcategoryActivity activity;

    SeriesSubcategoryBindingClickEight(SeriesSubcategoryActivity_ViewBinding binding, SeriesSubcategoryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class calls this only while clicks are enabled, so a quick second
        // tap never arrives.
        activity.onclick(view);
    }
}
