package com.briretix.goodflixsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click target wired by NewEpisodeDetailActivity_ViewBinding; each accepted click is
 * passed straight to the activity's onclick handler.
 */
class NewEpisodeDetailClickDelegate1 extends DebouncingOnClickListener {
    final NewEpisodeDetailActivity_ViewBinding binding;
    final NewEpisodeDetailActivity activity;

    NewEpisodeDetailClickDelegate1(NewEpisodeDetailActivity_ViewBinding paramNewEpisodeDetailActivity_ViewBinding, NewEpisodeDetailActivity paramNewEpisodeDetailActivity) {
        this.binding = paramNewEpisodeDetailActivity_ViewBinding;
        this.activity = paramNewEpisodeDetailActivity;
    }

    @Override
    public void doClick(View paramView) {
        this.activity.onclick(paramView);
    }
}
