/*
 * Handles a tap on a related-series item. It reads twelve fields of the series at the captured
 * position in RelatedSeriesAdapter.items and passes them, in the order they are read, to the
 * adapter's activity through setSeriesInfo.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.view.View;

class SeriesClickListener2 implements View.OnClickListener {
    final RelatedSeriesAdapter adapter;
    final int position;

    SeriesClickListener2(RelatedSeriesAdapter seriesAdapter, int position) {
        this.adapter = seriesAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The position given at construction is used as the index into items when the tap happens.
        int id = this.adapter.items.get(this.position).getSeriesId();
        String name = this.adapter.items.get(this.position).getName();
        String plot = this.adapter.items.get(this.position).getPlot();
        String genre = this.adapter.items.get(this.position).getGenre();
        String cover = this.adapter.items.get(this.position).getCover();
        String actor = this.adapter.items.get(this.position).getCast();
        String director = this.adapter.items.get(this.position).getDirector();
        String rating = this.adapter.items.get(this.position).getRating();
        String categoryId = this.adapter.items.get(this.position).getCategoryId();
        String releaseDate = this.adapter.items.get(this.position).getReleaseDate();
        String backdropPath = this.adapter.items.get(this.position).getBackdropPath();
        String youtubeTrailer = this.adapter.items.get(this.position).getYoutubeTrailer();

        // Both branches pass the same twelve values, so the source string, null or not, does not
        // change what setSeriesInfo receives.
        if (this.adapter.source != null && this.adapter.source.equalsIgnoreCase("playlist")) {
            this.adapter.activity.setSeriesInfo(id, name, plot, genre, cover, actor, director, rating, categoryId, releaseDate, backdropPath, youtubeTrailer);
        } else {
            this.adapter.activity.setSeriesInfo(id, name, plot, genre, cover, actor, director, rating, categoryId, releaseDate, backdropPath, youtubeTrailer);
        }
    }
}
