/*
 * Handles a tap on an episode card by reading nine fields of the episode at the stored position
 * and passing them to the activity's setEpisode.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.view.View;

class EpisodeClickListener2 implements View.OnClickListener{

    final int position;
    final EpisodeAdapter adapter;

    EpisodeClickListener2(EpisodeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String id = adapter.episodes.get(position).getMovieId();
        String title = adapter.episodes.get(position).getName();
        String subTitle = adapter.episodes.get(position).getTitle();
        String plot = adapter.episodes.get(position).getPlot();
        String coverImage = adapter.episodes.get(position).getMovieImage();
        String duration = adapter.episodes.get(position).getDuration();
        String format = adapter.episodes.get(position).getContainerExtension();
        String rating = adapter.episodes.get(position).getRating();
        String releaseDate = adapter.episodes.get(position).getReleaseDate();
        // All arguments are positional strings, so swapping two getters here, such as title and
        // subTitle, would still compile and silently send the wrong values.
        adapter.activity.setEpisode( id, title, subTitle, plot, coverImage, duration, format, rating, releaseDate);
    }
}
