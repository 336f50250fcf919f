/*
 * Builds the detail-screen intent from the clicked row: stream id, stream type, name, container
 * extension, icon URL and category id are each read from the adapter's movieList at the holder's
 * current position, and the adapter's context then starts MovieDetailActivity.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.zaltavio.fpmediaplayersmartersplayer.activities.MovieDetailActivity;

/**
 * Opens the movie detail screen for the row this holder currently shows.
 */
class FavMovieSubCatClickListener implements View.OnClickListener {
    private final FavMovieSubCatAdapter adapter;
    private final FavMovieSubCatAdapter.MovieViewHolder holder;

    FavMovieSubCatClickListener(FavMovieSubCatAdapter adapter, FavMovieSubCatAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {

        // The position is read when clicked; during a removal it can be NO_POSITION (-1) and get()
        // then throws.
        int streamId = this.adapter.movieList.get(this.holder.getAdapterPosition()).getStreamId();
        // Every value fetches the item again with a new getAdapterPosition() call instead of
        // keeping one item reference.
        final String ContainerExtension = this.adapter.movieList.get(this.holder.getAdapterPosition()).getContainerExtension();
        String name = this.adapter.movieList.get(this.holder.getAdapterPosition()).getName();
        Intent intent = new Intent(this.adapter.context, MovieDetailActivity.class);
        // The "favlist" action tells the detail screen that it was opened from the favourites
        // list.
        intent.setAction("favlist");
        // Extra keys are exact, case-sensitive strings with mixed styles ("streamId",
        // "stream_type", "MovieName", "catid"); a reader using any other spelling gets its default
        // instead.
        intent.putExtra("streamId", streamId);
        intent.putExtra("stream_type", this.adapter.movieList
                .get(this.holder.getAdapterPosition()).getStreamType());
        intent.putExtra("MovieName", name);
        intent.putExtra("ContainerExtension", ContainerExtension);
        intent.putExtra("ImageUrl", this.adapter.movieList
                .get(this.holder.getAdapterPosition())
                .getStreamIcon());
        intent.putExtra("catid", this.adapter.movieList
                .get(this.holder.getAdapterPosition()).getCategoryId());
        // Starts the activity from the adapter's context, so no result is sent back to the list.
        this.adapter.context.startActivity(intent);
    }
}
