package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.eldalia.enigma3vodsmartersplayer.activities.NewSeriesDetailActivity;

/**
 * Opens the series detail screen for the tapped row.
 */
class SeriesClickListener implements View.OnClickListener {
    final SeriesAdapter2 adapter;
    final SeriesAdapter2.StreamViewHolder holder;
    final int position;

    SeriesClickListener(SeriesAdapter2 adapter, SeriesAdapter2.StreamViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Id, name and category use the live adapter position; the other extras use the position
        // captured at bind time.
        int streamId = adapter.items.get(holder.getAdapterPosition()).getSeriesId();
        String name = adapter.items.get(holder.getAdapterPosition()).getName();

        Intent it = new Intent(adapter.context, NewSeriesDetailActivity.class);
        it.putExtra("series_id", streamId);
        it.putExtra("seriesname", name);
        it.putExtra("plot", adapter.items.get(position).getPlot());
        it.putExtra("genre", adapter.items.get(position).getGenre());
        it.putExtra("cover", adapter.items.get(position).getCover());
        it.putExtra("cast", adapter.items.get(position).getCast());
        it.putExtra("director", adapter.items.get(position).getDirector());
        it.putExtra("rating", adapter.items.get(position).getRating());
        it.putExtra("release_date", adapter.items.get(position).getReleaseDate());
        it.putExtra("catid", adapter.items.get(holder.getAdapterPosition()).getCategoryId());
        it.putExtra("youtube_trailer", adapter.items.get(position).getYoutubeTrailer());
        adapter.context.startActivity(it);
    }
}
