package com.solrodor.rubenreynasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.solrodor.rubenreynasmatersplayer.activities.NewSeriesDetailActivity;

/**
 * Opens the series detail screen for a tapped row of a PlaylistMovieAdapter and passes every field
 * as an Intent extra.
 */
class SeriesListClickListener implements View.OnClickListener {
    final PlaylistMovieAdapter adapter;
    final PlaylistMovieAdapter.PlaylistViewHolder holder;

    final int position;

    SeriesListClickListener(PlaylistMovieAdapter adapter, PlaylistMovieAdapter.PlaylistViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Id, name and category id are read at the holder's current adapter position, while the
        // other fields use the position captured at bind time, so both must point at the same row.
        int mId = adapter.items.get(holder.getAdapterPosition()).getSeriesId();
        String mName = adapter.items.get(holder.getAdapterPosition()).getName();
        Intent i = new Intent(adapter.context, NewSeriesDetailActivity.class);
        i.putExtra("series_id", mId);
        i.putExtra("seriesname", mName);
        i.putExtra("plot", adapter.items.get(position).getPlot());
        i.putExtra("genre", adapter.items.get(position).getGenre());
        i.putExtra("cover", adapter.items.get(position).getCover());
        i.putExtra("cast", adapter.items.get(position).getCast());
        i.putExtra("director", adapter.items.get(position).getDirector());
        i.putExtra("rating", adapter.items.get(position).getRating());
        i.putExtra("release_date", adapter.items.get(position).getReleaseDate());
        i.putExtra("back_drop", adapter.items.get(position).getBackdropPath());
        i.putExtra("youtube_trailer", adapter.items.get(position).getYoutubeTrailer());
        i.putExtra("catid", adapter.items.get(holder.getAdapterPosition()).getCategoryId());
        adapter.context.startActivity(i);
    }
}
