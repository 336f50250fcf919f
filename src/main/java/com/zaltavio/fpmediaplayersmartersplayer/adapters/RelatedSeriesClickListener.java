/*
 * Sends a tapped related series to the activity of its SeriesAdapter. On click it reads twelve
 * fields of the series at the bind-time index in adapter.items. It passes them to setSeriesData
 * without starting a new activity.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.view.View;

/**
 * The captured index must still be valid in adapter.items when the click arrives, or the get calls
 * throw.
 */
class RelatedSeriesClickListener implements View.OnClickListener {

    /**
     * Provides items, source and activity through package-visible fields.
     */
    final SeriesAdapter adapter;
    /**
     * Fixed at bind time. If the list changes later, a tap reads whatever series now sits at this
     * index.
     */
    final int position;

    RelatedSeriesClickListener(SeriesAdapter adapter, int i){
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        // The series id is an int, unlike the episode id, and setSeriesData receives these twelve
        // values in exactly this order.
        int id = adapter.items.get(position).getSeriesId();
        String title = adapter.items.get(position).getName();
        String plot = adapter.items.get(position).getPlot();
        String genre = adapter.items.get(position).getGenre();
        String posterurl = adapter.items.get(position).getCover();
        String cast = adapter.items.get(position).getCast();
        String director = adapter.items.get(position).getDirector();
        String rating = adapter.items.get(position).getRating();
        String cat_id = adapter.items.get(position).getCategoryId();
        String releaseDate = adapter.items.get(position).getReleaseDate();
        String backdrop = adapter.items.get(position).getBackdropPath();
        String youtTube = adapter.items.get(position).getYoutubeTrailer();
        // Only the null guard matters here; the comparison result is discarded, so playlist and
        // non-playlist sources follow the same path.
        if (adapter.source != null) {
            adapter.source.equalsIgnoreCase("playlist");
        }
        // Null strings are passed through as they are, so handling of missing values is left to
        // setSeriesData.
        adapter.activity.setSeriesData(id, title, plot, genre, posterurl, cast, director, rating, cat_id, releaseDate, backdrop, youtTube);
    }
}
