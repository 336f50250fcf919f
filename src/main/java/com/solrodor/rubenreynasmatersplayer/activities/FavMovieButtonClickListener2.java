/*
 * Passes a debounced button click on to the activity's shared onclick handler, which decides the
 * action from the view it receives.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.view.View;

/**
 * Because this extends DebouncingOnClickListener, repeated fast taps on the button run doClick
 * only once.
 */
class FavMovieButtonClickListener2  extends butterknife.internal.DebouncingOnClickListener {


    final FavMoviesubCatActivity_ViewBinding binding;
    final  FavMoviesubCatActivity activity;

    FavMovieButtonClickListener2(final FavMoviesubCatActivity_ViewBinding binding,final FavMoviesubCatActivity activity)
    {
        this.binding = binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.onclick(view);
    }
}
