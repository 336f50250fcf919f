/*
 * Butter Knife click handler for a view on the series sub-category screen; the debouncing base
 * class drops rapid repeat clicks, and doClick hands the clicked view to the activity's onclick.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeriesSubcategoryClickListener5 extends DebouncingOnClickListener {
    final SeriesSubcategoryActivity_ViewBinding binding;
    final SeriesSubcategoryActivity target;

    SeriesSubcategoryClickListener5(SeriesSubcategoryActivity_ViewBinding binding, SeriesSubcategoryActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onclick(view);
    }
}
