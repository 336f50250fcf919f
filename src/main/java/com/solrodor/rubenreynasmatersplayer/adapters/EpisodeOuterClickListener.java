/*
 * When the row's outer layout is clicked, passes the bound episode's id, container extension and
 * title, with an empty string and the series type, to PlaylistHelper. This is the same launch the
 * inner-layout and play clicks make.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.view.View;

import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

class EpisodeOuterClickListener implements View.OnClickListener {
    final EpisodeAdapter adapter;
    final int position;

    EpisodeOuterClickListener(EpisodeAdapter episodeAdapter, int i) {
        this.adapter = episodeAdapter;
        this.position = i;
    }

    public void onClick(View v) {
        PlaylistHelper.launchStreamOrDetailsById(this.adapter.context, this.adapter.episodes.get(this.position).getId(), this.adapter.episodes.get(this.position).getContainerExtension(), this.adapter.episodes.get(this.position).getTitle(), "", ApiConstants.seriesType);
    }
}
