/*
 * When the row's inner layout is clicked, hands the episode at the bound position to
 * PlaylistHelper. It passes the id, container extension, title, an empty string and the series
 * type, which lets PlaylistHelper decide between streaming and details.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.view.View;

import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

class EpisodeOneOuterClickListener implements View.OnClickListener {
    final EpisodeAdapter adapter;
    final int position;

    EpisodeOneOuterClickListener(EpisodeAdapter episodeAdapter, int i) {
        this.adapter = episodeAdapter;
        this.position = i;
    }

    public void onClick(View v) {
        PlaylistHelper.launchStreamOrDetailsById(this.adapter.context, this.adapter.episodes.get(this.position).getId(), this.adapter.episodes.get(this.position).getContainerExtension(), this.adapter.episodes.get(this.position).getTitle(), "", ApiConstants.seriesType);
    }
}
