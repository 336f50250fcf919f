/*
 * A click handler for one episode row that reads that episode's fields from the adapter's list and
 * hands them to the activity.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.view.View;

/**
 * Passes the tapped episode's fields to the activity in setEpisodeDetails' parameter order.
 */
class EpisodeListClickListener implements View.OnClickListener {
    final EpisodeListAdapter adapter;
    final int position;

    EpisodeListClickListener(EpisodeListAdapter adapter, int i) {
        this.adapter = adapter;
        // The position is fixed when the handler is built, so it keeps reading this index even if
        // the list changes without a rebind.
        position = i;

    }

    @Override
    public void onClick(View view) {

        // Each getter call looks the episode up again by the same index, so all nine values
        // describe one row as long as the list is not changed in between.
        String stream_id = adapter.episodes.get(position).getId();
        String stream_name = adapter.episodes.get(position).getName();
        // getName and getTitle are both passed on; either may be null.
        String stream_name1 = adapter.episodes.get(position).getTitle();
        String plot = adapter.episodes.get(position).getPlot();
        String cover = adapter.episodes.get(position).getMovieImage();
        String duration = adapter.episodes.get(position).getDuration();
        String container = adapter.episodes.get(position).getContainerExtension();
        String rating = adapter.episodes.get(position).getRating();
        String year = adapter.episodes.get(position).getReleaseDate();
        adapter.activity.setEpisodeDetails(stream_id,stream_name, stream_name1, plot, cover, duration, container, rating,year);

    }
}
