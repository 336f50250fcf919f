/*
 * Starts the episode at the bound position when the outer row layout is tapped. It passes the
 * movie id, container extension and title to AppUtils.playSeriesEpisode with the series type
 * constant.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;

class EpisodeRowClickListener implements View.OnClickListener {
    final EpisodeListAdapter adapter;
    final int position;

    EpisodeRowClickListener(EpisodeListAdapter episodeListAdapter, int position) {
        this.adapter = episodeListAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Each getter indexes the adapter's list when tapped, with the position stored when the
        // row was bound.
        AppUtils.playSeriesEpisode(this.adapter.context, this.adapter.episodes.get(this.position).getMovieId(),
                this.adapter.episodes.get(this.position).getContainerExtension(),
                this.adapter.episodes.get(this.position).getTitle(), "", AppConstants.seriesType);
    }
}
