/*
 * Opens NewSeriesDetailActivity for one series in a SeriesListAdapter. The series id, name and the
 * descriptive fields are copied from the adapter's seriesList into the intent as extras, one
 * lookup per field at the same index.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.elsara.bulldogstreamsvodsmartersplayer.activities.NewSeriesDetailActivity;

/**
 * Opens the series detail screen, passing the row's fields as string-keyed extras. These keys must
 * match what the detail activity reads.
 */
class SeriesListClickListener implements View.OnClickListener {
    final SeriesListAdapter adapter;
    /**
     * Fixed when the listener is made; every field below is read at this one index.
     */
    final int position;

    SeriesListClickListener(SeriesListAdapter SeriesListAdapter, int position) {
        this.adapter = SeriesListAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Uses the position captured at bind time, so it can point at a different item if the list
        // changes without a rebind.
        int seriesId = this.adapter.seriesList.get(this.position).getSeriesId();
        String name = this.adapter.seriesList.get(this.position).getName();
        Intent intent = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
        // series_id goes in as an int, so the receiver must read it as an int extra; the other
        // extras take the types their getters return.
        intent.putExtra("series_id", seriesId);
        intent.putExtra("seriesname", name);
        intent.putExtra("plot", this.adapter.seriesList.get(this.position).getPlot());
        intent.putExtra("genre", this.adapter.seriesList.get(this.position).getGenre());
        intent.putExtra("cover", this.adapter.seriesList.get(this.position).getCover());
        intent.putExtra("cast", this.adapter.seriesList.get(this.position).getCast());
        intent.putExtra("director", this.adapter.seriesList.get(this.position).getDirector());
        intent.putExtra("rating", this.adapter.seriesList.get(this.position).getRating());
        intent.putExtra("release_date", this.adapter.seriesList.get(this.position).getReleaseDate());
        // This screen uses the key "catid" for the category id, not the "CategeoryId" key the
        // category screens use.
        intent.putExtra("catid", this.adapter.seriesList.get(this.position).getCategoryId());
        intent.putExtra("back_drop", this.adapter.seriesList.get(this.position).getBackdropPath());
        intent.putExtra("youtube_trailer", this.adapter.seriesList.get(this.position).getYoutubeTrailer());
        this.adapter.context.startActivity(intent);
    }
}
