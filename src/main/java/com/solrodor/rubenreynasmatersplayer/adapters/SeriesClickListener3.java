package com.solrodor.rubenreynasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.solrodor.rubenreynasmatersplayer.activities.NewSeriesDetailActivity;

/**
 * Opens the series detail screen for the tapped card.
 */
class SeriesClickListener3 implements View.OnClickListener {
    final FavSeriesAdapter.SeriesViewHolder holder;
    final int position;
    final FavSeriesAdapter adapter;

    SeriesClickListener3(FavSeriesAdapter adapter, FavSeriesAdapter.SeriesViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The id, name and category come from the holder's current position; the other extras come
        // from the position fixed at bind time, so after the list changes they can describe a
        // different series.
        int seriesId = (adapter.displayedSeries).get(this.holder.getAdapterPosition()).getSeriesId();
        String nameOfMovie = (adapter.displayedSeries).get(this.holder.getAdapterPosition()).getName();
        Intent intent = new Intent((adapter).context, NewSeriesDetailActivity.class);
        // These extra keys must match the names NewSeriesDetailActivity reads.
        intent.putExtra("series_id", seriesId);
        intent.putExtra("seriesname", nameOfMovie);
        intent.putExtra("plot", (adapter.displayedSeries).get(this.position).getPlot());
        intent.putExtra("genre", (adapter.displayedSeries).get(this.position).getGenre());
        intent.putExtra("cover", (adapter.displayedSeries).get(this.position).getCover());
        intent.putExtra("cast", (adapter.displayedSeries).get(this.position).getCast());
        intent.putExtra("director", (adapter.displayedSeries).get(this.position).getDirector());
        intent.putExtra("rating", (adapter.displayedSeries).get(this.position).getRating());
        intent.putExtra("release_date", (adapter.displayedSeries).get(this.position).getReleaseDate());
        intent.putExtra("catid", (adapter.displayedSeries).get(this.holder.getAdapterPosition()).getCategoryId());
        intent.putExtra("youtube_trailer", (adapter.displayedSeries).get(this.position).getYoutubeTrailer());
        (adapter.context).startActivity(intent);
    }
}
