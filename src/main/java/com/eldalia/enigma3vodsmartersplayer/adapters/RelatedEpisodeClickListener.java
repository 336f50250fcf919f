/*
 * Click handler for an episode row of EpisodeAdapter. It reads the episode at the bind position
 * and passes its fields to the adapter's activity through setEpisodeData.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.view.View;

/**
 * Sends the clicked episode's fields to the activity so that it can show or play that episode.
 */
class RelatedEpisodeClickListener implements View.OnClickListener {
    final EpisodeAdapter adapter;
    /**
     * The position is fixed at bind time, so every read below uses the index the row had when it
     * was bound.
     */
    final int position;

    RelatedEpisodeClickListener(EpisodeAdapter adapter,int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // All fields come from the same item. getMovieImage supplies the icon and
        // getContainerExtension the stream's file extension.
        String vodId=adapter.items.get(position).getVodId();
        String vodName=adapter.items.get(position).getName();
        String title =adapter.items.get(position).getTitle();
        String plot =adapter.items.get(position).getPlot();
        String vodIcon=adapter.items.get(position).getMovieImage();
        String duration=adapter.items.get(position).getDuration();
        String contEx=adapter.items.get(position).getContainerExtension();
        String rating =adapter.items.get(position).getRating();
        String releaseDate=adapter.items.get(position).getReleaseDate();
        // The argument order must match setEpisodeData's parameters; all of them are Strings, so a
        // swap would still compile.
        adapter.activity.setEpisodeData(vodId, vodName, title, plot, vodIcon, duration,contEx,rating,releaseDate);
    }
}
