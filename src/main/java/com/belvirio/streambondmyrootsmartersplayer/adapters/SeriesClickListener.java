/*
 * Handles a tap on one related-series row by reading the SeriesDetail at the bound position and
 * handing its id, text fields, cover, backdrop, trailer and other fields to the adapter's activity
 * through setSeriesDetails.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.view.View;

import com.belvirio.streambondmyrootsmartersplayer.model.SeriesDetail;

class SeriesClickListener implements View.OnClickListener {
    final RelatedSeriesAdapter adapter;
    final int position;

    SeriesClickListener(RelatedSeriesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View view) {
        // Every field is read from adapter.items at click time, using the index that was captured
        // when the row was bound.
        int series_id = adapter.items.get(position).getSeriesId();
        String name = adapter.items.get(position).getName();
        String plot = adapter.items.get(position).getPlot();
        String genre = adapter.items.get(position).getGenre();
        String cover = adapter.items.get(position).getCover();
        String cast = adapter.items.get(position).getCast();
        String director = adapter.items.get(position).getDirector();
        String rating = adapter.items.get(position).getRating();

        String releaseDate = adapter.items.get(position).getCategoryId();

        String cat_id = adapter.items.get(position).getReleaseDate();
        String backdrop = adapter.items.get(position).getBackdropPath();
        String youtubeTrailer = adapter.items.get(position).getYoutubeTrailer();

        if (adapter.type != null) {
            if (adapter.type.equalsIgnoreCase("playlist")) {

            }
        }

        // Arguments are passed by position, so their order has to match the parameter order of
        // setSeriesDetails.
        adapter.activity.setSeriesDetails(series_id, name, plot, genre, cover, cast, director, rating, releaseDate, cat_id, backdrop, youtubeTrailer);


    }
}
