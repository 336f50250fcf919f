/*
 * Passes a debounced click straight to the activity's onclick with the view itself, so one
 * activity method serves every bound view and tells them apart by the view.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavSeriesViewClickListenerOne extends DebouncingOnClickListener {
    final FavSeriesSubCatActivity activity;
    final FavSeriesSubCatActivity_ViewBinding binding;

     FavSeriesViewClickListenerOne(FavSeriesSubCatActivity_ViewBinding favSeriesSubCatActivity_ViewBinding, FavSeriesSubCatActivity favSeriesSubCatActivity) {
        this.binding = favSeriesSubCatActivity_ViewBinding;
        this.activity = favSeriesSubCatActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onclick(view);
    }
}
