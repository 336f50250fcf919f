package com.briretix.goodflixsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click target wired by NewEpisodeDetailActivity_ViewBinding; each accepted click is
 * passed straight to the activity's onclick handler.
 */
class NewEpisodeDetailClickDelegate2 extends DebouncingOnClickListener {
    final NewEpisodeDetailActivity_ViewBinding binding;
    final NewEpisodeDetailActivity activity;

    NewEpisodeDetailClickDelegate2(NewEpisodeDetailActivity_ViewBinding binding, NewEpisodeDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onclick(view);
    }
}
