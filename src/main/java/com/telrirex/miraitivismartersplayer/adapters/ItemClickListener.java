/*
 * Opens the detail screen for a tapped playlist item. It reads the row at the holder's current
 * adapter position and branches on the stream type. "movie" starts MovieDetailActivity with action
 * "playlist" and the id, name, extension, image and playlist category id. Every other type starts
 * NewSeriesDetailActivity with the series metadata (plot, genre, cast, director, rating, dates,
 * backdrop, trailer) as extras.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.telrirex.miraitivismartersplayer.activities.MovieDetailActivity;
import com.telrirex.miraitivismartersplayer.activities.NewSeriesDetailActivity;

class ItemClickListener implements View.OnClickListener {
    final PlaylistItemAdapter adapter;
    /**
     * Bind-time index; onClick declares its own local position and reads that instead.
     */
    final int position;
    final PlaylistItemAdapter.ItemViewHolder holder;

    ItemClickListener(PlaylistItemAdapter adapter, int position, PlaylistItemAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    /**
     * Every field comes from the holder's current adapter position, so they stay together if the
     * list changed without a rebind.
     */
    @Override
    public void onClick(View v) {
        // A holder with no position (-1) is ignored.
        int position = holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        String streamType = adapter.items.get(position).getStreamType();
        // movieId is sent as "streamId" for movies and as "series_id" for series.
        int movieId = adapter.items.get(holder.getAdapterPosition()).getMovieSeriesId();
        String extension = adapter.items.get(holder.getAdapterPosition()).getContainerExtension();
        String title = adapter.items.get(holder.getAdapterPosition()).getName();
        // The match ignores case, so "Movie" also counts. A null stream type and any other value
        // fall to the series branch.
        if (streamType != null && streamType.equalsIgnoreCase("movie")) {
            Intent goToDetailActivity = new Intent(adapter.context, MovieDetailActivity.class);
            goToDetailActivity.setAction("playlist");
            goToDetailActivity.putExtra("streamId", movieId);
            goToDetailActivity.putExtra("stream_type", adapter.items.get(holder.getAdapterPosition()).getStreamType());
            goToDetailActivity.putExtra("MovieName", title);
            goToDetailActivity.putExtra("ContainerExtension", extension);
            goToDetailActivity.putExtra("ImageUrl", adapter.items.get(holder.getAdapterPosition()).getMovieSeriesImage());
            goToDetailActivity.putExtra("catid", adapter.items.get(holder.getAdapterPosition()).getPlaylistCatId());
            // Launched from the adapter's context, which must be able to start activities; Android
            // requires FLAG_ACTIVITY_NEW_TASK when it is not an Activity.
            adapter.context.startActivity(goToDetailActivity);
        } else {
            // For example, a stream type of "series" or null lands here. This intent gets no
            // action, only extras.
            Intent intent = new Intent(adapter.context, NewSeriesDetailActivity.class);
            intent.putExtra("series_id", movieId);
            intent.putExtra("seriesname",title);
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
