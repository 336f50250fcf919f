/*
 * Turns a tap on a SeriesAdapter grid cell into a launch of NewSeriesDetailActivity. It reads the
 * series at the stored position from the adapter's seriesList and copies its fields into intent
 * extras, using the same keys as FavoriteSeriesRowClickListener. The adapter's context both builds
 * and starts the intent.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.solrodor.rubenreynasmatersplayer.activities.NewSeriesDetailActivity;

/**
 * Opens the series detail screen for the row at the position captured at bind time.
 */
class SeriesGridClickListener implements View.OnClickListener {
    final SeriesAdapter adapter;

    final int position;

    SeriesGridClickListener(SeriesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The captured position can go stale after the list changes, because it is not re-read
        // when the row is clicked.
        int mId = adapter.seriesList.get(position).getSeriesId();
        String mName = adapter.seriesList.get(position).getName();
        // Id and name are read into locals first, and the other fields by fresh index lookups; all
        // come from one element because nothing in between changes the list.
        Intent i = new Intent(adapter.context, NewSeriesDetailActivity.class);
        i.putExtra("series_id", mId);
        i.putExtra("seriesname", mName);
        i.putExtra("plot", adapter.seriesList.get(position).getPlot());
        i.putExtra("genre", adapter.seriesList.get(position).getGenre());
        i.putExtra("cover", adapter.seriesList.get(position).getCover());
        i.putExtra("cast", adapter.seriesList.get(position).getCast());
        i.putExtra("director", adapter.seriesList.get(position).getDirector());
        i.putExtra("rating", adapter.seriesList.get(position).getRating());
        i.putExtra("release_date", adapter.seriesList.get(position).getReleaseDate());
        // The category id goes under catid, the same key the favourite-series listener uses, so
        // the detail screen reads one key from both entry points.
        i.putExtra("catid", adapter.seriesList.get(position).getCategoryId());
        i.putExtra("back_drop", adapter.seriesList.get(position).getBackdropPath());
        i.putExtra("youtube_trailer", adapter.seriesList.get(position).getYoutubeTrailer());

        adapter.context.startActivity(i);
    }
}
