package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.view.View;

/**
 * The position is captured when the row is bound, so a click reads whatever episode sits at that
 * index when the click happens.
 */
class EpisodeClickListener2 implements View.OnClickListener {

    final EpisodeAdapter2 adapter;
    final int position;

    EpisodeClickListener2(EpisodeAdapter2 adapter, int i){
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        // Every field is read as a string and passed unchanged, nulls included, to setEpisodeData
        // in this exact order.
        String id = adapter.episodes.get(position).getId();
        String title = adapter.episodes.get(position).getTitle();
        String containerExtension = adapter.episodes.get(position).getContainerExtension();
        String season = String.valueOf(adapter.episodes.get(position).getSeason());
        String posterurl = adapter.episodes.get(position).getMovieImage();
        String duration = adapter.episodes.get(position).getDuration();
        String plot = adapter.episodes.get(position).getPlot();
        String movierating = adapter.episodes.get(position).getRating();
        String rating = adapter.episodes.get(position).getRating();

        adapter.activity.setEpisodeData(id, title, containerExtension, season, posterurl, duration, plot, movierating, rating);

    }
}
