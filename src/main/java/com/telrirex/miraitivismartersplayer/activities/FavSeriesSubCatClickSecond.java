/*
 * Routes a debounced click to the activity's onclick method, giving it the view that was tapped.
 * ButterKnife's base listener filters clicks that arrive too quickly before it calls doClick.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavSeriesSubCatClickSecond extends DebouncingOnClickListener {

    final FavSeriesSubCatActivity_ViewBinding viewBinding;
    final FavSeriesSubCatActivity activity;

    @Override
    public void doClick(View view) {
        activity.onclick(view);
    }

    FavSeriesSubCatClickSecond(FavSeriesSubCatActivity_ViewBinding binding, FavSeriesSubCatActivity activity) {
        super();
        this.viewBinding = binding;
        this.activity = activity;
    }
}
