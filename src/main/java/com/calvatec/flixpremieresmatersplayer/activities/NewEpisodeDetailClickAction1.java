/*
 * ButterKnife debouncing click listener that forwards each accepted click to
 * NewEpisodeDetailActivity.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.view.View;

class NewEpisodeDetailClickAction1 extends butterknife.internal.DebouncingOnClickListener {
    final NewEpisodeDetailActivity_ViewBinding binding;
    final NewEpisodeDetailActivity activity;

    NewEpisodeDetailClickAction1(NewEpisodeDetailActivity_ViewBinding viewBinding, NewEpisodeDetailActivity activity) {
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
