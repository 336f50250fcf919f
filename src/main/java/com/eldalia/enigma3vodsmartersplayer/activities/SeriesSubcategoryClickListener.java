/*
 * Hands each click that butterknife's DebouncingOnClickListener lets through to
 * SeriesSubcategoryActivity.onclick, with the clicked view passed along unchanged. The base class
 * drops rapid repeat clicks before doClick runs.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeriesSubcategoryClickListener extends DebouncingOnClickListener {
    final SeriesSubcategoryActivity_ViewBinding binding;
    final SeriesSubcategoryActivity activity;

    /**
     * Both references are kept in final fields, so they stay fixed for the whole life of the
     * listener.
     */
    SeriesSubcategoryClickListener(SeriesSubcategoryActivity_ViewBinding seriesSubcategoryActivity_ViewBinding,com.eldalia.enigma3vodsmartersplayer.activities.SeriesSubcategoryActivity seriesSubcategoryActivity) {
        super();
        binding = seriesSubcategoryActivity_ViewBinding;
        activity = seriesSubcategoryActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onclick(view);
        return;
    }
}
