/*
 * Passes a debounced click through to the series subcategory activity's onclick. The clicked view
 * is handed over unchanged, so that one method can serve several controls.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeriesSubcategoryClickHandler5 extends DebouncingOnClickListener {
    final SeriesSubcategoryActivity_ViewBinding binding;
    final SeriesSubcategoryActivity target;

    SeriesSubcategoryClickHandler5(SeriesSubcategoryActivity_ViewBinding seriessubcategoryactivity_viewbinding, SeriesSubcategoryActivity seriessubcategoryactivity) {
        super();
        binding = seriessubcategoryactivity_viewbinding;
        target = seriessubcategoryactivity;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class calls this only for clicks it lets through, so rapid repeat
        // taps are dropped before they reach the activity.
        target.onclick(view);
    }
}
