/*
 * Debounced click hook from the subcategory screen's view binding. The ButterKnife base class
 * drops rapid repeat taps and calls doClick, which forwards the clicked view to the activity's
 * shared onclick handler.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovieSubcategoryBindingClickListener2 extends DebouncingOnClickListener {
    final MovieSubcategoryActivity_ViewBinding binding;
    final MovieSubcategoryActivity activity;

    MovieSubcategoryBindingClickListener2(MovieSubcategoryActivity_ViewBinding binding, MovieSubcategoryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onclick(view);
    }
}
