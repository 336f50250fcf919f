/*
 * Opens the detail screen for the movie in a tapped row, copying that movie's fields from the
 * adapter's list into intent extras under fixed keys. It keeps the row's view holder rather than a
 * position and reads the holder's adapter position only when the tap arrives, so the extras
 * describe the item the row shows at that moment.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.calvatec.flixpremieresmatersplayer.activities.MovieDetailActivity;

class MovieClickListener2 implements View.OnClickListener {
    private final MovieListAdapter adapter;
    private final MovieListAdapter.MovieViewHolder holder;

    public MovieClickListener2(MovieListAdapter movieListAdapter, MovieListAdapter.MovieViewHolder holder) {
        this.adapter = movieListAdapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context both builds the explicit intent and starts it, so it must be
        // non-null when the row is tapped.
        Intent intent = new Intent(adapter.context, MovieDetailActivity.class);
        intent.setAction("backdrop");
        // Each extra re-reads the current adapter position; the holder must be bound to a valid
        // index for the list lookup to succeed.
        intent.putExtra("streamId", adapter.movies.get(holder.getAdapterPosition()).getStreamId());
        intent.putExtra("MovieName", adapter.movies.get(holder.getAdapterPosition()).getName());
        intent.putExtra("stream_type", adapter.movies.get(holder.getAdapterPosition()).getStreamType());
        intent.putExtra("ContainerExtension", adapter.movies.get(holder.getAdapterPosition()).getContainerExtension());
        intent.putExtra("ImageUrl", adapter.movies.get(holder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid", adapter.movies.get(holder.getAdapterPosition()).getCategoryId());
        adapter.context.startActivity(intent);
    }
}
