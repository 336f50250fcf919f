/*
 * ButterKnife debouncing click listener that forwards each accepted click to
 * EpisodeDetailActivity.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.view.View;

class EpisodeDetailClickAction extends butterknife.internal.DebouncingOnClickListener {
    final EpisodeDetailActivity_ViewBinding binding;
    final EpisodeDetailActivity activity;

    EpisodeDetailClickAction(EpisodeDetailActivity_ViewBinding viewBinding, EpisodeDetailActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Passes the clicked view unchanged, so onclick has to tell its targets apart by that
        // view.
        activity.onclick(view);
    }
}
