/*
 * When the play area is clicked, starts the bound episode through PlaylistHelper with its id,
 * container extension, title, an empty string and the series type. This matches what the row's
 * other two plain clicks do.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.view.View;

import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

class EpisodePlayClickListener implements View.OnClickListener {
    final EpisodeAdapter adapter;
    final int position;

    EpisodePlayClickListener(EpisodeAdapter episodeAdapter, int i) {
        this.adapter = episodeAdapter;
        this.position = i;
    }

    public void onClick(View v) {
        PlaylistHelper.launchStreamOrDetailsById(this.adapter.context, this.adapter.episodes.get(this.position).getId(), this.adapter.episodes.get(this.position).getContainerExtension(), this.adapter.episodes.get(this.position).getTitle(), "", ApiConstants.seriesType);
    }
}
