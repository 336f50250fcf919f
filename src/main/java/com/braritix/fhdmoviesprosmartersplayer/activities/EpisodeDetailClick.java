/*
 * Hands debounced clicks from the episode detail screen's bound views to that activity's onclick
 * method, so one handler in the activity decides what each view does.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.View;

class EpisodeDetailClick extends butterknife.internal.DebouncingOnClickListener {
    final EpisodeDetailActivity_ViewBinding binding;
    final EpisodeDetailActivity activity;

    EpisodeDetailClick(EpisodeDetailActivity_ViewBinding episodeDetailActivity_ViewBinding, EpisodeDetailActivity episodeDetailActivity) {
        this.binding = episodeDetailActivity_ViewBinding;
        this.activity = episodeDetailActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through unchanged, so the activity can tell views apart by
        // id.
        this.activity.onclick(view);
    }
}
