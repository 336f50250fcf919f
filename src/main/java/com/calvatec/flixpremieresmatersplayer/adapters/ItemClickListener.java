/*
 * Click handler for MediaListAdapter rows that opens a detail screen for the tapped item. Rows
 * whose stream type equals "movie", ignoring case, start MovieDetailActivity, and every other type
 * starts NewSeriesDetailActivity. The item's fields are read from the adapter's items list, copied
 * into Intent extras and launched through the adapter's context, so each receiving activity
 * depends on the exact extra keys used here.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.calvatec.flixpremieresmatersplayer.activities.MovieDetailActivity;
import com.calvatec.flixpremieresmatersplayer.activities.NewSeriesDetailActivity;

/**
 * Built on every bind by MediaListAdapter.bindViewHolder from the adapter, the bound position and
 * the holder.
 */
class ItemClickListener implements View.OnClickListener {
    final int position;
    final MediaListAdapter.MediaViewHolder holder;
    final MediaListAdapter adapter;

    ItemClickListener(MediaListAdapter adapter, int position, MediaListAdapter.MediaViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Type and all extras are read at the holder's current adapter position, which is -1
        // while a layout update is pending.
        int position = holder.getAdapterPosition();
        // A tap while the position is -1 is ignored instead of calling items.get(-1), which would
        // throw.
        if (position < 0) {
            return;
        }
        // Because equalsIgnoreCase is used, "Movie" or "MOVIE" also take the movie branch; any
        // other string goes to the series screen.
        if (adapter.items.get(position).getStreamType().equalsIgnoreCase("movie")) {
            Intent intent = new Intent(adapter.context, MovieDetailActivity.class);
            // Only the movie intent carries the action "playlist"; the series intent sets none.
            intent.setAction("playlist");
            // Movie extras use keys such as "streamId" and "MovieName", which MovieDetailActivity
            // has to read by these exact names.
            intent.putExtra("streamId", adapter.items.get(holder.getAdapterPosition()).getMovieSeriesId());
            intent.putExtra("MovieName", adapter.items.get(holder.getAdapterPosition()).getName());
            intent.putExtra("stream_type", adapter.items.get(holder.getAdapterPosition()).getStreamType());
            intent.putExtra("ContainerExtension", adapter.items.get(holder.getAdapterPosition()).getContainerExtension());
            intent.putExtra("ImageUrl", adapter.items.get(holder.getAdapterPosition()).getMovieSeriesImage());
            adapter.context.startActivity(intent);
        } else {
            // The series path reads every extra from the same current position.
            int seriesId = adapter.items.get(position).getMovieSeriesId();
            String seriesName = adapter.items.get(position).getName();
            Intent intent = new Intent(adapter.context, NewSeriesDetailActivity.class);
            // Series extras use a different key style ("series_id", "seriesname", "back_drop"), so
            // the two intents are not interchangeable.
            intent.putExtra("series_id", seriesId);
            intent.putExtra("seriesname", seriesName);
            intent.putExtra("plot", adapter.items.get(position).getPlot());
            intent.putExtra("genre", adapter.items.get(position).getGenre());
            intent.putExtra("cover", adapter.items.get(position).getMovieSeriesImage());
            intent.putExtra("cast", adapter.items.get(position).getCast());
            intent.putExtra("director", adapter.items.get(position).getDirector());
            intent.putExtra("rating", adapter.items.get(position).getRating());
            intent.putExtra("release_date", adapter.items.get(position).getReleaseDate());
            intent.putExtra("back_drop", adapter.items.get(position).getBackdropPath());
            intent.putExtra("youtube_trailer", adapter.items.get(position).getYoutubeTrailer());
            adapter.context.startActivity(intent);
        }

    }
}
