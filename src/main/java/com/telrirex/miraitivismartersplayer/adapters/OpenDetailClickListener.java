/*
 * Opens the detail screen for a tapped row. The item is looked up at the holder's current adapter
 * position when the click happens. Items with stream type "movie" open MovieDetailActivity with
 * action "playlist" and stream extras. Every other type opens NewSeriesDetailActivity with the
 * series metadata as extras. Both screens are started from the adapter's context.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.telrirex.miraitivismartersplayer.activities.MovieDetailActivity;
import com.telrirex.miraitivismartersplayer.activities.NewSeriesDetailActivity;

class OpenDetailClickListener implements View.OnClickListener {
    
    final MovieListAdapter adapter;
    /**
     * The bound position is stored, but onClick declares a local of the same name that hides it
     * and uses the holder's current position instead.
     */
    final int position;
    final MovieListAdapter.MovieViewHolder holder;
    
    OpenDetailClickListener(MovieListAdapter a, int pos, MovieListAdapter.MovieViewHolder h) {
        adapter = a;
        position = pos;
        holder = h;
    }
    
    @Override
    public void onClick(View v) {
        // The type and all extras are read at the holder's current adapter position, so they come
        // from the same item after list changes; a holder with no position (-1) is ignored.
        int position = holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        if (adapter.items.get(position).getStreamType().equalsIgnoreCase("movie")) {
            Intent intent = new Intent(adapter.context, MovieDetailActivity.class);
            // Only the movie path sets an intent action.
            intent.setAction("playlist");
            // Movie extras use the keys streamId, MovieName, stream_type, ContainerExtension and
            // ImageUrl; the series path uses a separate set such as series_id and seriesname.
            intent.putExtra("streamId", adapter.items.get(holder.getAdapterPosition()).getMovieSeriesId());
            intent.putExtra("MovieName", adapter.items.get(holder.getAdapterPosition()).getName());
            intent.putExtra("stream_type", adapter.items.get(holder.getAdapterPosition()).getStreamType());
            intent.putExtra("ContainerExtension", adapter.items.get(holder.getAdapterPosition()).getContainerExtension());
            intent.putExtra("ImageUrl", adapter.items.get(holder.getAdapterPosition()).getMovieSeriesImage());
            adapter.context.startActivity(intent);
        } else {
            // Series extras all come from the same position, including trailer and backdrop.
            int streamId = adapter.items.get(position).getMovieSeriesId();
            String seriesName = adapter.items.get(position).getName();
            Intent intent = new Intent(adapter.context, NewSeriesDetailActivity.class);
            intent.putExtra("series_id", streamId);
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
