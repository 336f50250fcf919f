/*
 * Handles a tap on a series card in SeriesAdapter. It reads every field of the item at the stored
 * position and passes them to the hosting SeriesDetailActivity through setSeriesData, so the
 * current screen updates instead of a new one being started.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.view.View;

class SeriesItemClickListener implements View.OnClickListener {
    final SeriesAdapter adapter;
    final int position;

    SeriesItemClickListener(SeriesAdapter adapter,int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // All twelve values are read from the bind-time index before the activity is called.
        int seriesId = adapter.items.get(position).getSeriesId();
        String title=adapter.items.get(position).getName();
        String plot = adapter.items.get(position).getPlot();
        String genre = adapter.items.get(position).getGenre();
        String cover = adapter.items.get(position).getCover();
        String cast = adapter.items.get(position).getCast();
        String director = adapter.items.get(position).getDirector();
        String rating = adapter.items.get(position).getRating();
        String cat_id = adapter.items.get(position).getCategoryId();
        String release_date = adapter.items.get(position).getReleaseDate();
        String backDrop = adapter.items.get(position).getBackdropPath();
        String youtube_trailer = adapter.items.get(position).getYoutubeTrailer();

        // the comparison result is not used
        if (adapter.category != null){
            adapter.category.equalsIgnoreCase("playlist");
        }
        // The argument order must match setSeriesData's parameters, since they share types and a
        // swap would still compile.
        adapter.activity.setSeriesData(seriesId, title, plot, genre, cover, cast, director, rating, cat_id,release_date,backDrop,youtube_trailer);
    }
}
