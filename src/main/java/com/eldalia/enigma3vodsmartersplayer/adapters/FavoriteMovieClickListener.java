/*
 * Opens the movie detail screen for a tapped favourite card, passing the movie's id, type, name,
 * container extension, icon and category as intent extras under the action "favlist".
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.eldalia.enigma3vodsmartersplayer.activities.MovieDetailActivity;

class FavoriteMovieClickListener implements View.OnClickListener {

    final FavoriteMovieAdapter adapter;
    final FavoriteMovieAdapter.FavoriteMovieViewHolder holder;

    FavoriteMovieClickListener(FavoriteMovieAdapter adapter, FavoriteMovieAdapter.FavoriteMovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {

        // The position is read from the holder at click time, not captured at bind time, so a row
        // that moved after a removal still opens its own movie.
        int streamId = adapter.items.get(holder.getAdapterPosition()).getStreamId();
        String containerExtension = adapter.items.get(holder.getAdapterPosition()).getContainerExtension();
        String movie_name = adapter.items.get(holder.getAdapterPosition()).getName();

        Intent openMovieDetail = new Intent(adapter.context, MovieDetailActivity.class);
        openMovieDetail.setAction("favlist");
        openMovieDetail.putExtra("streamId", streamId);
        openMovieDetail.putExtra("stream_type", adapter.items.get(holder.getAdapterPosition()).getStreamType());
        openMovieDetail.putExtra("MovieName", movie_name);
        openMovieDetail.putExtra("ContainerExtension", containerExtension);
        openMovieDetail.putExtra("ImageUrl", adapter.items.get(holder.getAdapterPosition()).getStreamIcon());
        openMovieDetail.putExtra("catid", adapter.items.get(holder.getAdapterPosition()).getCategoryId());
        adapter.context.startActivity(openMovieDetail);

    }
}
