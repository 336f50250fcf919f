/*
 * A tap handler for a series card that opens NewSeriesDetailActivity with the series' id and
 * details as extras.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.solrodor.rubenreynasmatersplayer.activities.NewSeriesDetailActivity;

/**
 * Opens the series detail screen for the tapped card.
 */
class FavSeriesClickListener implements View.OnClickListener {
    final FavSeriesAdapter.SeriesViewHolder holder;
    final int position;
    final FavSeriesAdapter adapter;

    FavSeriesClickListener(FavSeriesAdapter adapter, FavSeriesAdapter.SeriesViewHolder holder, int position) {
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
        // The series id is put as an int extra, so the receiver must read "series_id" as an int;
        // getStringExtra returns null for it.
        int seriesId = (adapter.displayedSeries).get(pos).getSeriesId();
        // Every value comes from the pos read once above, so all of them describe one row even if
        // the holder's position changes later.
        String nameOfMovie = (adapter.displayedSeries).get(pos).getName();
        Intent intent = new Intent((adapter).context, NewSeriesDetailActivity.class);
        // These extra keys must match the names NewSeriesDetailActivity reads.
        intent.putExtra("series_id", seriesId);
        intent.putExtra("seriesname", nameOfMovie);
        intent.putExtra("plot", (adapter.displayedSeries).get(pos).getPlot());
        intent.putExtra("genre", (adapter.displayedSeries).get(pos).getGenre());
        intent.putExtra("cover", (adapter.displayedSeries).get(pos).getCover());
        intent.putExtra("cast", (adapter.displayedSeries).get(pos).getCast());
        intent.putExtra("director", (adapter.displayedSeries).get(pos).getDirector());
        intent.putExtra("rating", (adapter.displayedSeries).get(pos).getRating());
        intent.putExtra("release_date", (adapter.displayedSeries).get(pos).getReleaseDate());
        // The category id goes under "catid", the same key the favourite movie tap handler uses.
        intent.putExtra("catid", (adapter.displayedSeries).get(pos).getCategoryId());
        intent.putExtra("youtube_trailer", (adapter.displayedSeries).get(pos).getYoutubeTrailer());
        (adapter.context).startActivity(intent);
    }
}
