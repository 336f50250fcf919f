/*
 * Starts playback of the episode at the bound position when the row's inner layout is tapped. It
 * passes the movie id, container extension and title to AppUtils.playSeriesEpisode with the series
 * type constant.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;

class EpisodeOuterClickListener implements View.OnClickListener {
    final EpisodeListAdapter adapter;
    final int position;

    EpisodeOuterClickListener(EpisodeListAdapter episodeListAdapter, int position) {
        this.adapter = episodeListAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The episode's fields are read when tapped, from the list index that was fixed when the
        // row was bound.
        AppUtils.playSeriesEpisode(this.adapter.context, this.adapter.episodes.get(this.position).getMovieId(),
                this.adapter.episodes.get(this.position).getContainerExtension(),
                this.adapter.episodes.get(this.position).getTitle(), "", AppConstants.seriesType);
    }


}
