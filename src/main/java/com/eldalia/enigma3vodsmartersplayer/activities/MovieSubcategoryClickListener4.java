/*
 * Debounced click handler for a MovieSubcategoryActivity view. The ButterKnife base class ignores
 * clicks arriving too soon after an accepted one, and each accepted click is passed with its view
 * to the activity's onclick.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovieSubcategoryClickListener4 extends DebouncingOnClickListener {
    final MovieSubcategoryActivity activity;
    final MovieSubcategoryActivity_ViewBinding binding;

    MovieSubcategoryClickListener4(MovieSubcategoryActivity_ViewBinding movieSubcategoryActivity_ViewBinding, MovieSubcategoryActivity movieSubcategoryActivity) {
        this.binding = movieSubcategoryActivity_ViewBinding;
        this.activity = movieSubcategoryActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onclick(view);
    }
}
