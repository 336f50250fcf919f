/*
 * Sends debounced taps on a view bound for EpisodeDetailActivity to that activity's onclick
 * handler.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EpisodeClickListener extends DebouncingOnClickListener {
    final EpisodeDetailActivity_ViewBinding binding;
    final EpisodeDetailActivity activity;

    EpisodeClickListener(EpisodeDetailActivity_ViewBinding binding, EpisodeDetailActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view goes through as is; onclick decides the action from which view it is.
        activity.onclick(view);
    }
}
