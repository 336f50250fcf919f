/*
 * Click handler for a favourite movie card. It resolves the row from the holder's current adapter
 * position. It then builds an intent for MovieDetailActivity carrying stream id, type, name,
 * extension, icon and category id, and starts it through the adapter's context.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.garvilor.dsvodsmatersplayer.activities.MovieDetailActivity;

/**
 * Opens movie details for the tapped favourite, with the action set to "favlist".
 */
class FavouriteMovieClickListener implements View.OnClickListener {
    final MovieListAdapter adapter;
    final MovieListAdapter.MovieViewHolder holder;

    FavouriteMovieClickListener(MovieListAdapter adapter, MovieListAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The row is looked up again for every field. If the holder is unbound, the position is -1
        // and get throws.
        int streamId = adapter.movies.get(holder.getAdapterPosition()).getStreamId();
        String extension = adapter.movies.get(holder.getAdapterPosition()).getContainerExtension();
        String name = adapter.movies.get(holder.getAdapterPosition()).getName();
        Intent i = new Intent(adapter.context, MovieDetailActivity.class);
        i.setAction("favlist");
        // streamId is put as an int extra, so the reading screen must use an int getter with this
        // exact key.
        i.putExtra("streamId", streamId);
        i.putExtra("stream_type", adapter.movies.get(holder.getAdapterPosition()).getStreamType());
        i.putExtra("MovieName", name);
        i.putExtra("ContainerExtension", extension);
        i.putExtra("ImageUrl", adapter.movies.get(holder.getAdapterPosition()).getStreamIcon());
        i.putExtra("catid", adapter.movies.get(holder.getAdapterPosition()).getCategoryId());
        adapter.context.startActivity(i);
    }
}
