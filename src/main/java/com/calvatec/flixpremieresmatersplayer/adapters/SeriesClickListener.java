/*
 * Opens the series detail screen for a tapped row, copying that series' id, name and descriptive
 * fields from the adapter's list into intent extras under fixed keys.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.calvatec.flixpremieresmatersplayer.activities.NewSeriesDetailActivity;

class SeriesClickListener implements View.OnClickListener {
    private final SeriesListAdapter adapter;
    /**
     * The position is fixed when the adapter binds the row, but the list entry is read only at tap
     * time, so the list must not shift between those two moments without a rebind.
     */
    private final int position;

    public SeriesClickListener(SeriesListAdapter seriesListAdapter, int position) {
        this.adapter = seriesListAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Every extra indexes the same position in the shared series list, and the adapter's
        // context starts the activity.
        int series_id = adapter.series.get(position).getSeriesId();
        String seriesName = adapter.series.get(position).getName();
        Intent intent = new Intent(adapter.context, NewSeriesDetailActivity.class);
        intent.putExtra("series_id", series_id);
        intent.putExtra("seriesname", seriesName);
        intent.putExtra("plot", adapter.series.get(position).getPlot());
        intent.putExtra("genre", adapter.series.get(position).getGenre());
        intent.putExtra("cover", adapter.series.get(position).getCover());
        intent.putExtra("cast", adapter.series.get(position).getCast());
        intent.putExtra("director", adapter.series.get(position).getDirector());
        intent.putExtra("rating", adapter.series.get(position).getRating());
        intent.putExtra("release_date", adapter.series.get(position).getReleaseDate());
        intent.putExtra("catid", adapter.series.get(position).getCategoryId());
        intent.putExtra("back_drop", adapter.series.get(position).getBackdropPath());
        intent.putExtra("youtube_trailer", adapter.series.get(position).getYoutubeTrailer());
        adapter.context.startActivity(intent);
    }
}
