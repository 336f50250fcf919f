/*
 * Relays debounced clicks on a view bound by MovieSubcategoryActivity_ViewBinding to the
 * activity's shared onclick handler, which picks the action from the view it receives.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovieSubcategoryClickAction10 extends DebouncingOnClickListener {
    final MovieSubcategoryActivity_ViewBinding binding;
    final MovieSubcategoryActivity activity;

    MovieSubcategoryClickAction10(MovieSubcategoryActivity_ViewBinding movieSubcategoryActivity_ViewBinding, MovieSubcategoryActivity movieSubcategoryActivity) {
        this.binding = movieSubcategoryActivity_ViewBinding;
        this.activity = movieSubcategoryActivity;
    }

    @Override
    public void doClick(View view) {
        // Reached only for clicks the base class did not drop.
        this.activity.onclick(view);
    }
}
