/*
 * Passes clicks on a view bound by EpisodeDetailActivity_ViewBinding to the activity's onclick
 * through ButterKnife's DebouncingOnClickListener, which calls doClick only while its shared
 * debounce flag is on, so rapid repeat clicks are dropped.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EpisodeDetailClickListener extends DebouncingOnClickListener {
    final EpisodeDetailActivity activity;
    final EpisodeDetailActivity_ViewBinding binding;

    EpisodeDetailClickListener(EpisodeDetailActivity_ViewBinding seriesEpisodeDetailActivity_ViewBinding, EpisodeDetailActivity seriesEpisodeDetailActivity) {
        this.binding = seriesEpisodeDetailActivity_ViewBinding;
        this.activity = seriesEpisodeDetailActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onclick(view);
    }
}
