/*
 * Forwards each click that Butter Knife's debouncing base class lets through to the episode detail
 * activity's onclick method.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.View;

/**
 * View click listener #2 for episode detail.
 */
class EpisodeDetailViewClickListener2 extends butterknife.internal.DebouncingOnClickListener {

    final NewEpisodeDetailActivity_ViewBinding binding;
    final NewEpisodeDetailActivity activity;

    EpisodeDetailViewClickListener2(
            NewEpisodeDetailActivity_ViewBinding binding,
            NewEpisodeDetailActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {

        // The clicked view is passed on as is, so onclick can tell which control fired.
        activity.onclick(view);
    }
}
