/*
 * Sends a tapped related episode to the activity of its EpisodeAdapter2. On click it reads nine
 * string fields of the episode at the captured index in adapter.episodes. It passes them to
 * setEpisodeData instead of starting a new activity, so the current screen receives the new
 * episode.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.view.View;

/**
 * The position is captured when the row is bound, so a click reads whatever episode sits at that
 * index when the click happens.
 */
class RelatedEpisodeClickListener implements View.OnClickListener {

    /**
     * Supplies both the episodes list read on click and the activity whose setEpisodeData receives
     * the result.
     */
    final EpisodeAdapter2 adapter;
    final int position;

    RelatedEpisodeClickListener(EpisodeAdapter2 adapter, int i){
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        // Every field is read as a string and passed unchanged, nulls included, to setEpisodeData
        // in its parameter order.
        String id = adapter.episodes.get(position).getId();
        String title = adapter.episodes.get(position).getTitle();
        String containerExtension = adapter.episodes.get(position).getContainerExtension();
        String name = adapter.episodes.get(position).getName();
        String posterurl = adapter.episodes.get(position).getMovieImage();
        String duration = adapter.episodes.get(position).getDuration();
        String plot = adapter.episodes.get(position).getPlot();
        String releaseDate = adapter.episodes.get(position).getReleaseDate();
        String rating = adapter.episodes.get(position).getRating();

        // The argument order differs from the order the fields were read in: name comes before
        // title, plot before posterurl, and rating before releaseDate. Any change to
        // setEpisodeData's parameters must be matched here.
        adapter.activity.setEpisodeData(id, name, title, plot, posterurl, duration, containerExtension, rating, releaseDate);

    }
}
