/*
 * Debounced click handler for one detail-screen view that sends each click to the activity's
 * shared onclick, which tells the views apart by the view argument; the base class drops rapid
 * repeats.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovieDetailClickAction14 extends DebouncingOnClickListener {
    final MovieDetailActivity_ViewBinding binding;
    final MovieDetailActivity target;

    MovieDetailClickAction14(MovieDetailActivity_ViewBinding binding, MovieDetailActivity movieDetailActivity) {
        this.binding = binding;
        target = movieDetailActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onclick(view);
    }
}
