/*
 * Click handler for one row of SeriesFavAdapter. On a tap it reads the series at the stored
 * position from the adapter's items and starts NewSeriesDetailActivity with that series' id, name
 * and descriptive fields as extras.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.calvatec.flixpremieresmatersplayer.activities.NewSeriesDetailActivity;

/**
 * Opens the series detail screen for the row position captured at bind time.
 */
class SeriesFavClickListener implements View.OnClickListener {
    final SeriesFavAdapter adapter;
    /**
     * Given at bind time. Unlike the long-press listener, which reads the holder's live position,
     * this one does not follow later moves in the list.
     */
    final int position;

    SeriesFavClickListener(SeriesFavAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Reads by the stored position, which goes stale after a removal until the row is rebound,
        // and throws if that position is past the end of the list.
        int seriesId = adapter.items.get(position).getSeriesId();
        String seriesName = adapter.items.get(position).getName();

        // The extra keys are read by the detail activity, so renaming one here without renaming it
        // there drops that value.
        Intent sIntent = new Intent(adapter.context, NewSeriesDetailActivity.class);
        // series_id is put as an int, so the detail screen must read it with getIntExtra; the
        // other values go in as whatever type their getters return.
        sIntent.putExtra("series_id", seriesId);
        sIntent.putExtra("seriesname", seriesName);
        sIntent.putExtra("plot", adapter.items.get(position).getPlot());
        sIntent.putExtra("genre", adapter.items.get(position).getGenre());
        sIntent.putExtra("cover", adapter.items.get(position).getCover());
        sIntent.putExtra("cast", adapter.items.get(position).getCast());
        sIntent.putExtra("director", adapter.items.get(position).getDirector());
        sIntent.putExtra("rating", adapter.items.get(position).getRating());
        sIntent.putExtra("release_date", adapter.items.get(position).getReleaseDate());
        sIntent.putExtra("catid", adapter.items.get(position).getCategoryId());

        sIntent.putExtra("back_drop", adapter.items.get(position).getBackdropPath());
        sIntent.putExtra("youtube_trailer", adapter.items.get(position).getYoutubeTrailer());
        adapter.context.startActivity(sIntent);

    }
}
