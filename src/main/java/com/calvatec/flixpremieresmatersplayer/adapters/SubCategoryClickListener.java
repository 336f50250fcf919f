/*
 * Opens the detail screen for a tapped playlist item. Stream type "movie" opens the movie screen,
 * and any other type opens the series screen. Every value comes from the adapter's list at the
 * holder's current adapter position rather than the position saved at bind time. As a result, a
 * row that has moved since binding still opens its own item.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.calvatec.flixpremieresmatersplayer.activities.MovieDetailActivity;
import com.calvatec.flixpremieresmatersplayer.activities.NewSeriesDetailActivity;
import com.calvatec.flixpremieresmatersplayer.model.MovieSeriesItem;

final class SubCategoryClickListener implements View.OnClickListener {
    final PlaylistSubCategoryAdapter adapter;
    /**
     * Bind-time position; onClick declares a local of the same name that hides this field.
     */
    final int position;
    final PlaylistSubCategoryAdapter.SubCategoryViewHolder holder;

    SubCategoryClickListener(PlaylistSubCategoryAdapter adapter, int position, PlaylistSubCategoryAdapter.SubCategoryViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(final View view) {
        // The stream type and the other fields are all read at the holder's current adapter
        // position, which is -1 while a layout update is pending.
        int position = holder.getAdapterPosition();
        // A tap during a pending layout update is ignored instead of indexing the list with -1.
        if (position < 0) {
            return;
        }
        final String streamType = adapter.items.get(position).getStreamType();
        // The stored id is converted to an int, and both detail screens receive it under their own
        // key.
        int streamId = adapter.items.get(holder.getAdapterPosition()).getMovieSeriesId().intValue();
        String ContainerExtension = adapter.items.get(holder.getAdapterPosition()).getContainerExtension();
        String MovieName = adapter.items.get(holder.getAdapterPosition()).getName();
        // A null type, or any type other than "movie", takes the series branch.
        if (streamType == null || !streamType.equalsIgnoreCase("movie")) {
            // The series screen receives the item's id and name plus every descriptive field the
            // list holds: plot, genre, cover, cast, director, rating, release date, backdrop and
            // trailer.
            Intent intent = new Intent(adapter.context, NewSeriesDetailActivity.class);
            intent.putExtra("series_id",streamId);
            intent.putExtra("seriesname",MovieName);
            intent.putExtra("plot",  adapter.items.get(position).getPlot());
            intent.putExtra("genre",  adapter.items.get(position).getGenre());
            intent.putExtra("cover",  adapter.items.get(position).getMovieSeriesImage());
            intent.putExtra("cast",  adapter.items.get(position).getCast());
            intent.putExtra("director",  adapter.items.get(position).getDirector());
            intent.putExtra("rating",  adapter.items.get(position).getRating());
            intent.putExtra("release_date",  adapter.items.get(position).getReleaseDate());
            intent.putExtra("back_drop",  adapter.items.get(position).getBackdropPath());
            intent.putExtra("youtube_trailer",  adapter.items.get(position).getYoutubeTrailer());
            adapter.context.startActivity(intent);
            // Returning here keeps the movie intent below from also being started.
            return;
        }
        Intent intent = new Intent(adapter.context, MovieDetailActivity.class);
        // The "playlist" action marks this launch so the movie screen can tell it apart through
        // getAction.
        intent.setAction("playlist");
        intent.putExtra("streamId", streamId);
        // The stream type is sent as read, which on this path always equals "movie" ignoring case.
        intent.putExtra("stream_type", adapter.items.get(holder.getAdapterPosition()).getStreamType());
        intent.putExtra("MovieName", MovieName);
        intent.putExtra("ContainerExtension", ContainerExtension);
        intent.putExtra("ImageUrl", adapter.items.get(holder.getAdapterPosition()).getMovieSeriesImage());
        // "catid" carries the item's playlist category id, not a catalogue category.
        intent.putExtra("catid", adapter.items.get(holder.getAdapterPosition()).getPlaylistCatId());
        adapter.context.startActivity(intent);
    }
}
