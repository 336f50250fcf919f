/*
 * Turns a tap on a favourite-series row into a launch of NewSeriesDetailActivity. It copies the
 * fields of the series at the stored position from the adapter's series list into intent extras.
 * The adapter supplies both that list and the context used to build and start the intent. The
 * position is fixed when the listener is constructed and is never re-read.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.solrodor.rubenreynasmatersplayer.activities.NewSeriesDetailActivity;
import com.solrodor.rubenreynasmatersplayer.models.SeriesStream;

/**
 * Opens the series detail screen using the position captured when the row was bound.
 */
class FavoriteSeriesRowClickListener implements View.OnClickListener {
    /**
     * The adapter's series list and context are read at click time, not copied here, so the list
     * used is whatever the adapter holds when the row is tapped.
     */
    final FavoriteSeriesRowAdapter adapter;
    final int position;

    FavoriteSeriesRowClickListener(FavoriteSeriesRowAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The series is looked up from the bind-time position; after a removal without a rebind
        // this can be a different series or an index past the end.
        final int seriesId = this.adapter.series.get(this.position).getSeriesId();

        final String seriesName = this.adapter.series.get(this.position).getName();
        // Every field is read by a fresh get on the same index; nothing between these calls
        // changes the list, so all extras describe one series.
        Intent i = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
        // The extra keys must match the ones the detail screen reads.
        i.putExtra("series_id", seriesId);
        i.putExtra("seriesname", seriesName);
        i.putExtra("plot", this.adapter.series.get(this.position).getPlot());
        i.putExtra("genre", this.adapter.series.get(this.position).getGenre());
        i.putExtra("cover", this.adapter.series.get(this.position).getCover());
        i.putExtra("cast", this.adapter.series.get(this.position).getCast());
        i.putExtra("director", this.adapter.series.get(this.position).getDirector());
        i.putExtra("rating", this.adapter.series.get(this.position).getRating());
        i.putExtra("release_date", this.adapter.series.get(this.position).getReleaseDate());
        i.putExtra("catid", this.adapter.series.get(this.position).getCategoryId());
        i.putExtra("back_drop", this.adapter.series.get(this.position).getBackdropPath());
        i.putExtra("youtube_trailer", this.adapter.series.get(this.position).getYoutubeTrailer());
        this.adapter.context.startActivity(i);
    }
}
