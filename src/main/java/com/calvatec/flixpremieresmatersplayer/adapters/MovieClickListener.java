/*
 * Opens the movie detail screen for a tapped row. It copies the stream's id, type, name, container
 * extension, icon URL and category id from the adapter's displayed list into intent extras.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.calvatec.flixpremieresmatersplayer.activities.MovieDetailActivity;

class MovieClickListener implements View.OnClickListener {
    final   MovieAdapter adapter;
    final  MovieAdapter.MovieViewHolder holder;

    MovieClickListener(MovieAdapter adapter, MovieAdapter.MovieViewHolder holder) {
        this.adapter =adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Each lookup uses getAdapterPosition at tap time, so rows shifted by a search since
        // binding resolve to the correct StreamItem. The holder must still be bound.
        int streamId = adapter.movies.get(holder.getAdapterPosition()).getStreamId();
        String extension = adapter.movies.get(holder.getAdapterPosition()).getContainerExtension();
        String movieName = adapter.movies.get(holder.getAdapterPosition()).getName();

        Intent intent = new Intent(adapter.context, MovieDetailActivity.class);
        intent.putExtra("streamId", streamId);
        intent.putExtra("stream_type", adapter.movies.get(holder.getAdapterPosition()).getStreamType());
        intent.putExtra("MovieName",movieName);
        intent.putExtra("ContainerExtension", extension);
        intent.putExtra("ImageUrl", adapter.movies.get(holder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid", adapter.movies.get(holder.getAdapterPosition()).getCategoryId());
        adapter.context.startActivity(intent);
    }
}
