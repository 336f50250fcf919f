/*
 * Opens the movie detail screen for a tapped favourite. It sends the stream's id, type, name,
 * container extension, icon URL and category id as extras, with the action set to "favlist".
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.garvilor.dsvodsmatersplayer.activities.MovieDetailActivity;

class FavoriteClickListener implements View.OnClickListener {
    final FavoriteMovieAdapter adapter;
    final FavoriteMovieAdapter.FavoriteViewHolder holder;

    FavoriteClickListener(FavoriteMovieAdapter adapter, FavoriteMovieAdapter.FavoriteViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Each value is read at the row's current adapter position at click time, so after a
        // search the tap follows the filtered list, not the position the row was bound at.
        int streamId = adapter.movies.get(holder.getAdapterPosition()).getStreamId();
        String ext = adapter.movies.get(holder.getAdapterPosition()).getContainerExtension();
        String name = adapter.movies.get(holder.getAdapterPosition()).getName();
        Intent intent = new Intent(adapter.context, MovieDetailActivity.class);
        intent.setAction("favlist");
        intent.putExtra("streamId", streamId);
        intent.putExtra("stream_type", adapter.movies.get(holder.getAdapterPosition()).getStreamType());
        intent.putExtra("MovieName", name);
        intent.putExtra("ContainerExtension", ext);
        intent.putExtra("ImageUrl", adapter.movies.get(holder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid", adapter.movies.get(holder.getAdapterPosition()).getCategoryId());
        adapter.context.startActivity(intent);
    }
}
