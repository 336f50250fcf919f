/*
 * Debounced click listener that hands the tapped view to the activity's common onclick method.
 * ButterKnife's DebouncingOnClickListener drops quick repeat taps before it calls doClick.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavSeriesSubCatClickFirst extends DebouncingOnClickListener {

    final FavSeriesSubCatActivity_ViewBinding viewBinding;
    final FavSeriesSubCatActivity activity;

    @Override
    public void doClick(View view) {
        activity.onclick(view);
    }

    FavSeriesSubCatClickFirst(FavSeriesSubCatActivity_ViewBinding binding, FavSeriesSubCatActivity activity) {
        super();
        this.viewBinding = binding;
        this.activity = activity;
    }
}
