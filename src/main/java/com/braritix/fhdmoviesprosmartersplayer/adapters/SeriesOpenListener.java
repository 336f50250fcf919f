/*
 * Handles a tap on a favourite series row by opening NewSeriesDetailActivity with the series id,
 * name, plot, genre, cover, cast, director, rating, release date, category id, backdrop and
 * trailer as extras. It holds the position given at bind time and reads adapter.items at that
 * index on each click, so it uses whichever item sits at that index when tapped.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.activities.NewSeriesDetailActivity;

class SeriesOpenListener implements View.OnClickListener {
    final FavSeriesAdapter adapter;
    /**
     * A bind-time index into adapter.items that is fixed for the listener's life; each rebind
     * attaches a new listener with the new position.
     */
    final int position;

    SeriesOpenListener(FavSeriesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View view) {
        int seriesId = adapter.items.get(position).getSeriesId();
        String seriesName = adapter.items.get(position).getName();
        Intent intent = new Intent(adapter.context, NewSeriesDetailActivity.class);
        intent.putExtra("series_id", seriesId);
        intent.putExtra("seriesname", seriesName);
        intent.putExtra("plot", adapter.items.get(position).getPlot());
        intent.putExtra("genre", adapter.items.get(position).getGenre());
        intent.putExtra("cover", adapter.items.get(position).getCover());
        intent.putExtra("cast", adapter.items.get(position).getCast());
        intent.putExtra("director", adapter.items.get(position).getDirector());
        intent.putExtra("rating", adapter.items.get(position).getRating());
        intent.putExtra("release_date", adapter.items.get(position).getReleaseDate());
        intent.putExtra("catid", adapter.items.get(position).getCategoryId());
        intent.putExtra("back_drop", adapter.items.get(position).getBackdropPath());
        intent.putExtra("youtube_trailer", adapter.items.get(position).getYoutubeTrailer());
        adapter.context.startActivity(intent);
    }
}
