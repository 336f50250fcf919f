/*
 * ButterKnife click listener that forwards the clicked view to MovieDetailActivity.onclick. The
 * DebouncingOnClickListener base accepts one click and drops the ones that arrive right after it.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovieDetailClickAction12 extends DebouncingOnClickListener {
    final MovieDetailActivity_ViewBinding binding;
    final MovieDetailActivity activity;

    MovieDetailClickAction12(MovieDetailActivity_ViewBinding movieDetailActivity_ViewBinding, MovieDetailActivity movieDetailActivity) {
        this.binding = movieDetailActivity_ViewBinding;
        this.activity = movieDetailActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onclick(view);
    }
}
