/*
 * Hands a tapped series cell to the hosting activity by copying twelve fields of the entry into
 * setSeriesDetails. The entry is looked up when the tap happens, using the index captured at bind
 * time. If the list has changed since then, the tap may pick a different entry or fail with an
 * out-of-range error.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.view.View;

/**
 * Click handler for one series cell; it forwards the series fields to SeriesDetailActivity.
 */
class RelatedSeriesClickListener implements View.OnClickListener {
    /**
     * Set in onBindViewHolder and never updated, so a holder that is re-bound gets a new listener
     * instead.
     */
    final int position;
    final RelatedSeriesAdapter adapter;

    RelatedSeriesClickListener(RelatedSeriesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The id stays an int here, unlike the String fields that follow.
        int seriesId = adapter.series.get(position).getSeriesId();
        String name = adapter.series.get(position).getName();
        String plot = adapter.series.get(position).getPlot();
        String genre = adapter.series.get(position).getGenre();
        String cover = adapter.series.get(position).getCover();
        String cast = adapter.series.get(position).getCast();
        String director = adapter.series.get(position).getDirector();
        String rating = adapter.series.get(position).getRating();
        String categoryId = adapter.series.get(position).getCategoryId();
        // The release date is passed in the lastModified slot of setSeriesDetails.
        String lastModified = adapter.series.get(position).getReleaseDate();
        String backdrop_path =  adapter.series.get(position).getBackdropPath();
        String youtubeTrailer =  adapter.series.get(position).getYoutubeTrailer();
        if (adapter.source != null && adapter.source.equalsIgnoreCase("playlist")) {

        } else {

        }
        // Twelve arguments in a fixed order; the String ones cannot be told apart by type, so
        // reordering compiles but swaps fields.
        adapter.activity.setSeriesDetails(seriesId, name, plot, genre, cover, cast, director, rating, categoryId, lastModified,backdrop_path,youtubeTrailer);
    }
}
