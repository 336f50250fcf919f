/*
 * Butterknife click listener for the episode detail screen: the debouncing base class invokes
 * doClick, which passes the clicked view unchanged to NewEpisodeDetailActivity.onclick, as its
 * numbered sibling does.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.View;

class EpisodeDetailViewClickListener2 extends butterknife.internal.DebouncingOnClickListener {
    final NewEpisodeDetailActivity_ViewBinding binding;
    final NewEpisodeDetailActivity activity;
    EpisodeDetailViewClickListener2(NewEpisodeDetailActivity_ViewBinding viewBinder, NewEpisodeDetailActivity newEpisodeDetailActivity) {
        binding = viewBinder;
        activity = newEpisodeDetailActivity;
    }

    @Override
    public void doClick(View v) {
        activity.onclick(v);
    }
}
