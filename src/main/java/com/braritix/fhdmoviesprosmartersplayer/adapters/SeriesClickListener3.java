/*
 * Opens the series detail screen for a tapped series row. It copies the series id, name and each
 * descriptive field of the item at the bound position into intent extras. Every getter is called
 * on adapter.items when tapped, using the position fixed when the row was bound.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.activities.NewSeriesDetailActivity;

class SeriesClickListener3 implements View.OnClickListener {
    final SeriesListAdapter adapter;
    final int position;

    SeriesClickListener3(SeriesListAdapter seriesListAdapter, int position) {
        this.adapter = seriesListAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        int seriesId = this.adapter.items.get(this.position).getSeriesId();

        String seriesname = this.adapter.items.get(this.position).getName();
        Intent intent = new Intent(adapter.context, NewSeriesDetailActivity.class);
        // series_id is stored as an int extra, so it has to be read back as an int, for example
        // with getIntExtra.
        intent.putExtra("series_id", seriesId);
        intent.putExtra("seriesname", seriesname);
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
        // The activity is started from the adapter's context, the same one used to build the
        // Intent.
        adapter.context.startActivity(intent);
    }
}
