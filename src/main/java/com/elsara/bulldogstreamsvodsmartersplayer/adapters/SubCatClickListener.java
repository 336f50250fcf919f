package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.elsara.bulldogstreamsvodsmartersplayer.activities.MovieDetailActivity;
import com.elsara.bulldogstreamsvodsmartersplayer.activities.NewSeriesDetailActivity;

/**
 * Opens movie details for "movie" entries and series details for all others.
 */
class SubCatClickListener implements View.OnClickListener {
    final SubCategoryAdapter adapter;
    final int position;
    final SubCategoryAdapter.SubCatHolder holder;

    SubCatClickListener(SubCategoryAdapter adapter, int position, SubCategoryAdapter.SubCatHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Reads by the bound position while later fields use the holder's current position; both
        // assume the list has not shifted.
        String streamType = adapter.items.get(position).getStreamType();
        int seriesId = adapter.items.get(holder.getAdapterPosition()).getMovieSeriesId();
        String containerExtension = adapter.items.get(holder.getAdapterPosition()).getContainerExtension();
        String movieName = adapter.items.get(holder.getAdapterPosition()).getName();
        // A null stream type falls through to the series screen.
        if (streamType != null && streamType.equalsIgnoreCase("movie")) {
            Intent i = new Intent(adapter.context, MovieDetailActivity.class);
            i.setAction("playlist");
            i.putExtra("streamId", seriesId);
            i.putExtra("stream_type",adapter.items.get(holder.getAdapterPosition()).getStreamType());
            i.putExtra("MovieName",movieName);
            i.putExtra("ContainerExtension", containerExtension);
            i.putExtra("ImageUrl",adapter.items.get(holder.getAdapterPosition()).getMovieSeriesImage());
            i.putExtra("catid", adapter.items.get(holder.getAdapterPosition()).getPlaylistCatId());
            adapter.context.startActivity(i);
            return;
        }
        Intent i = new Intent(adapter.context, NewSeriesDetailActivity.class);
        i.putExtra("series_id", seriesId);
        i.putExtra("seriesname",movieName);
        i.putExtra("plot", adapter.items.get(position).getPlot());
        i.putExtra("genre", adapter.items.get(position).getGenre());
        i.putExtra("cover", adapter.items.get(position).getMovieSeriesImage());
        i.putExtra("cast", adapter.items.get(position).getCast());
        i.putExtra("director", adapter.items.get(position).getDirector());
        i.putExtra("rating", adapter.items.get(position).getRating());
        i.putExtra("release_date", adapter.items.get(position).getReleaseDate());
        i.putExtra("back_drop", adapter.items.get(position).getBackdropPath());
        i.putExtra("youtube_trailer", adapter.items.get(position).getYoutubeTrailer());
        adapter.context.startActivity(i);
    }
}
