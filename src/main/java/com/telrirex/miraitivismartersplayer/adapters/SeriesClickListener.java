/*
 * Handles a tap on a related-series item. It reads every detail field of the item at the stored
 * position and passes them to the adapter's activity in a single setSeriesDetails call.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.view.View;

class SeriesClickListener implements View.OnClickListener {
    final RelatedSeriesAdapter adapter;
    final int position;

    /**
     * The position is fixed at construction, so a tap reads whatever item sits at that index when
     * it happens.
     */
    SeriesClickListener(RelatedSeriesAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    public void onClick(View view) {
        int seriesId = adapter.items.get(this.position).getSeriesId();
        String seriesName = adapter.items.get(this.position).getName();
        String plot = adapter.items.get(this.position).getPlot();
        String genre = adapter.items.get(this.position).getGenre();
        String cover = adapter.items.get(this.position).getCover();
        String cast = adapter.items.get(this.position).getCast();
        String director = adapter.items.get(this.position).getDirector();
        String rating = adapter.items.get(this.position).getRating();
        String category_id = adapter.items.get(this.position).getCategoryId();
        String releaseDate = adapter.items.get(this.position).getReleaseDate();
        String youtubeTrailer = adapter.items.get(this.position).getYoutubeTrailer();
        String backdrop = adapter.items.get(this.position).getBackdropPath();
        if (adapter.source != null) {
            if (adapter.source.equalsIgnoreCase("playlist")) {

            }
        }
        // The arguments pass backdrop before the trailer, the reverse of the order they were read,
        // and setSeriesDetails receives them in this order.
        adapter.activity.setSeriesDetails(seriesId, seriesName, plot, genre, cover, cast, director, rating, category_id, releaseDate, backdrop, youtubeTrailer);
    }
}
