/*
 * Opens the series detail screen for a tapped favourite series row. The item is read from the
 * adapter's list at the position stored when the row was bound. Its id, name, plot, genre, cover,
 * cast, director, rating, release date, category id, backdrop and trailer are copied into the
 * intent.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.elsara.bulldogstreamsvodsmartersplayer.activities.NewSeriesDetailActivity;

class FavSeriesClickListener implements View.OnClickListener {
    final FavSeriesAdapter adapter;
    /**
     * Fixed at construction; it is not refreshed from the holder, so it reads whatever item is at
     * that index when the tap happens.
     */
    final int position;

    FavSeriesClickListener(FavSeriesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // An index outside the list's current size makes this get throw before any intent is
        // built.
        int seriesID = adapter.items.get(position).getSeriesId();
        String seriesName = adapter.items.get(position).getName();

        Intent seriesInfoIntent = new Intent(adapter.context, NewSeriesDetailActivity.class);
        seriesInfoIntent.putExtra("series_id", seriesID);
        seriesInfoIntent.putExtra("seriesname", seriesName);
        seriesInfoIntent.putExtra("plot", adapter.items.get(position).getPlot());
        seriesInfoIntent.putExtra("genre", adapter.items.get(position).getGenre());
        seriesInfoIntent.putExtra("cover", adapter.items.get(position).getCover());
        seriesInfoIntent.putExtra("cast", adapter.items.get(position).getCast());
        seriesInfoIntent.putExtra("director", adapter.items.get(position).getDirector());
        seriesInfoIntent.putExtra("rating", adapter.items.get(position).getRating());
        seriesInfoIntent.putExtra("release_date", adapter.items.get(position).getReleaseDate());
        seriesInfoIntent.putExtra("catid", adapter.items.get(position).getCategoryId());
        seriesInfoIntent.putExtra("back_drop", adapter.items.get(position).getBackdropPath());
        seriesInfoIntent.putExtra("youtube_trailer", adapter.items.get(position).getYoutubeTrailer());
        // The last-modified value is not sent here, although the long-press path forwards it to
        // the popup menu.
        adapter.context.startActivity(seriesInfoIntent);
    }
}
