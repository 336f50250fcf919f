/*
 * ButterKnife debouncing click listener bound to a movie detail view. The base class drops rapid
 * repeat clicks, and doClick forwards the clicked view to MovieDetailActivity.onclick.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.view.View;

class MovieDetailClickListener10 extends butterknife.internal.DebouncingOnClickListener {
    final MovieDetailActivity_ViewBinding binding;
    final MovieDetailActivity activity;

    MovieDetailClickListener10(MovieDetailActivity_ViewBinding viewBinding, MovieDetailActivity movieDetailActivity) {
        this.binding = viewBinding;
        this.activity = movieDetailActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onclick(view);
    }
}
