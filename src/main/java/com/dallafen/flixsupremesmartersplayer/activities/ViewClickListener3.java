/*
 * Click listener built by the ButterKnife view binding; the debouncing base class drops repeat
 * clicks, and each accepted click goes to the activity's onclick with the clicked view. The stored
 * binding is not read.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewClickListener3 extends DebouncingOnClickListener {
    final FavSeriesSubCatActivity_ViewBinding binding;
    final FavSeriesSubCatActivity activity;

    ViewClickListener3(FavSeriesSubCatActivity_ViewBinding iptvSeriesSubCatActivity_ViewBinding, FavSeriesSubCatActivity iptvSeriesSubCatActivity) {
        this.binding = iptvSeriesSubCatActivity_ViewBinding;
        this.activity = iptvSeriesSubCatActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onclick(view);
    }
}
