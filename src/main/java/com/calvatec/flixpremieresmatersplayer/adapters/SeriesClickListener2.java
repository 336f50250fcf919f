/*
 * Handles a tap on a series card by reading twelve fields of the series at the stored position and
 * passing them to the activity's setSeriesDetails.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.view.View;

class SeriesClickListener2 implements View.OnClickListener{

    final int position;
    final SeriesAdapter adapter;

    SeriesClickListener2(SeriesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The id is the int series id, while every other value, including categoryId and
        // releaseDate, is passed as a string.
        int id = adapter.series.get(position).getSeriesId();
        String title = adapter.series.get(position).getName();
        String plot = adapter.series.get(position).getPlot();
        String genre = adapter.series.get(position).getGenre();
        String coverImage = adapter.series.get(position).getCover();
        String cast = adapter.series.get(position).getCast();
        String director = adapter.series.get(position).getDirector();
        String rating = adapter.series.get(position).getRating();
        String categoryId = adapter.series.get(position).getCategoryId();
        String releaseDate = adapter.series.get(position).getReleaseDate();
        String backDrop = adapter.series.get(position).getBackdropPath();
        String youtubeTrailer = adapter.series.get(position).getYoutubeTrailer();
        if(adapter.source!=null) {
            adapter.source.equalsIgnoreCase("playlist");
        }
        // The twelve arguments are positional, so their order here must match setSeriesDetails;
        // swapping two strings such as cast and director would compile and pass silently.
        adapter.activity.setSeriesDetails( id, title, plot, genre, coverImage, cast, director, rating, categoryId, releaseDate, backDrop, youtubeTrailer);
    }
}
