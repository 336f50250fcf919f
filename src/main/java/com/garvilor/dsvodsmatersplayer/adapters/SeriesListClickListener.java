/*
 * Launches NewSeriesDetailActivity for a tapped series row. It copies the id, name, plot, genre,
 * cover, cast, director, rating, release date, category id and trailer into intent extras. The row
 * is found through the holder's live adapter position rather than an index fixed at bind time, so
 * items inserted or removed after binding do not send the tap to the wrong series.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.garvilor.dsvodsmatersplayer.activities.NewSeriesDetailActivity;
import com.garvilor.dsvodsmatersplayer.model.SeriesDetail;

/**
 * Opens NewSeriesDetailActivity for the tapped series, passing its fields as intent extras under
 * the keys that activity reads.
 */
class SeriesListClickListener implements View.OnClickListener {
    final SeriesListAdapter adapter;
    final SeriesListAdapter.SeriesViewHolder holder;
    final int position;

    SeriesListClickListener(SeriesListAdapter adapter, SeriesListAdapter.SeriesViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Every field comes from the row at the holder's current adapter position; a holder
        // without one (-1) is ignored.
        int pos = this.holder.getAdapterPosition();
        if (pos == -1) {
            return;
        }
        int seriesId = this.adapter.series.get(pos).getSeriesId();
        String seriesName = this.adapter.series.get(pos).getName();
        Intent detailIntent = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
        // series_id is stored as an int extra, so the receiving screen must read it with an int
        // getter. Every other extra here is a String.
        detailIntent.putExtra("series_id", seriesId);
        detailIntent.putExtra("seriesname", seriesName);
        detailIntent.putExtra("plot", this.adapter.series.get(pos).getPlot());
        detailIntent.putExtra("genre", this.adapter.series.get(pos).getGenre());
        detailIntent.putExtra("cover", this.adapter.series.get(pos).getCover());
        detailIntent.putExtra("cast", this.adapter.series.get(pos).getCast());
        detailIntent.putExtra("director", this.adapter.series.get(pos).getDirector());
        detailIntent.putExtra("rating", this.adapter.series.get(pos).getRating());
        detailIntent.putExtra("release_date", this.adapter.series.get(pos).getReleaseDate());
        // The category id goes under the short key "catid", not under a name like the other
        // fields.
        detailIntent.putExtra("catid", this.adapter.series.get(pos).getCategoryId());
        detailIntent.putExtra("youtube_trailer", this.adapter.series.get(pos).getYoutubeTrailer());
        // The adapter's context is used to start the activity, so it must be able to launch
        // activities.
        this.adapter.context.startActivity(detailIntent);
    }
}
