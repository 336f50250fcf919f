/*
 * Opens NewSeriesDetailActivity for the series at a stored list position when a series card is
 * tapped. SeriesListAdapter fixes the position when it binds the row. Each click reads that index
 * back from the adapter's seriesItems list, so the extras describe whichever series sits at that
 * index at click time.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.solrodor.rubenreynasmatersplayer.activities.NewSeriesDetailActivity;

class SeriesClickListener implements View.OnClickListener {
    final SeriesListAdapter adapter;
    final int position;

    SeriesClickListener(SeriesListAdapter adapter, int i) {
        this.adapter = adapter;
        position = i;

    }

    @Override
    public void onClick(View view) {
        // Each field is copied into an Intent extra under a fixed key such as "series_id" or
        // "seriesname", so the receiving activity has to read the same keys.
        int series_id = adapter.seriesItems.get(this.position).getSeriesId();
        String name = adapter.seriesItems.get(this.position).getName();
        Intent intent = new Intent(adapter.context, NewSeriesDetailActivity.class);
        intent.putExtra("series_id", series_id);
        intent.putExtra("seriesname", name);
        intent.putExtra("plot", adapter.seriesItems.get(this.position).getPlot());
        intent.putExtra("genre", adapter.seriesItems.get(this.position).getGenre());
        intent.putExtra("cover", adapter.seriesItems.get(this.position).getCover());
        intent.putExtra("cast", adapter.seriesItems.get(this.position).getCast());
        intent.putExtra("director", adapter.seriesItems.get(this.position).getDirector());
        intent.putExtra("rating", adapter.seriesItems.get(this.position).getRating());
        intent.putExtra("release_date", adapter.seriesItems.get(this.position).getReleaseDate());
        intent.putExtra("catid", adapter.seriesItems.get(this.position).getCategoryId());
        intent.putExtra("back_drop", adapter.seriesItems.get(this.position).getBackdropPath());
        intent.putExtra("youtube_trailer", adapter.seriesItems.get(this.position).getYoutubeTrailer());
        // Launches the screen from the adapter's context.
        adapter.context.startActivity(intent);
    }
}
