/*
 * Handles a tap on a related-series card. It reads twelve fields of the series at the stored
 * position from the adapter's items and passes them to the adapter's activity through
 * setSeriesDetails. The position is fixed at bind time, so if the list has shrunk since then, the
 * index can fall past the end and get throws.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.view.View;

import com.dalrolio.topkatcinemasmatersplayer.model.SeriesDetails;

/**
 * Sends all fields of the clicked series to SeriesDetailActivity, which shows them in place.
 */
class RelatedSeriesClickListener implements View.OnClickListener {
    /**
     * Gives direct access to items, listType and activity, which are package-level fields of the
     * adapter.
     */
    final RelatedSeriesAdapter adapter;
    final int position;

    RelatedSeriesClickListener(RelatedSeriesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Each getter call indexes items again. All twelve calls read the same element as long as
        // the list does not change during onClick.
        int seriesId = adapter.items.get(this.position).getSeriesId();
        String name = adapter.items.get(this.position).getName();
        String plot = adapter.items.get(this.position).getPlot();
        String genre = adapter.items.get(this.position).getGenre();
        String cover = adapter.items.get(this.position).getCover();
        String cast = adapter.items.get(this.position).getCast();
        String director = adapter.items.get(this.position).getDirector();
        String rating = adapter.items.get(this.position).getRating();
        // The category id goes out in the ninth argument slot, after the rating and ahead of the
        // release date, so the variable names do not follow call order.
        String categoryId = adapter.items.get(this.position).getCategoryId();
        String releaseDate = adapter.items.get(this.position).getReleaseDate();
        String backdropPath = adapter.items.get(this.position).getBackdropPath();
        String youtubeTrailer = adapter.items.get(this.position).getYoutubeTrailer();
        // Both branches make the identical call, so listType has no effect on what is sent. A null
        // listType takes the else branch.
        if (adapter.listType != null && adapter.listType.equalsIgnoreCase("playlist")) {
                // Argument order matters here: setSeriesDetails takes these values by position,
                // not by name.
                adapter.activity.setSeriesDetails(seriesId, name, plot, genre, cover, cast, director, rating, categoryId, releaseDate, backdropPath, youtubeTrailer);
        } else {
            adapter.activity.setSeriesDetails(seriesId, name, plot, genre, cover, cast, director, rating, categoryId, releaseDate, backdropPath, youtubeTrailer);
        }
    }
}
