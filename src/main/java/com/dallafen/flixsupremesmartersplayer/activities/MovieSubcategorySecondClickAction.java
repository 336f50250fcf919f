package com.dallafen.flixsupremesmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click binding that sends the clicked view to the subcategory screen's shared onclick,
 * which picks the action.
 */
class MovieSubcategorySecondClickAction extends DebouncingOnClickListener {

    final MovieSubcategoryActivity_ViewBinding binding;
    final MovieSubcategoryActivity activity;

    MovieSubcategorySecondClickAction(MovieSubcategoryActivity_ViewBinding binding, MovieSubcategoryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onclick(view);
    }
}
