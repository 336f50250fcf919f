/*
 * Forwards a click on a bound view to the activity's onclick method; the DebouncingOnClickListener
 * base filters rapid repeat clicks before doClick is called.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavSeriesSubCatClickListener2 extends DebouncingOnClickListener {
    final FavSeriesSubCatActivity_ViewBinding binding;

    final FavSeriesSubCatActivity activity;

    FavSeriesSubCatClickListener2(FavSeriesSubCatActivity_ViewBinding binding, FavSeriesSubCatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onclick(view);
    }
}
