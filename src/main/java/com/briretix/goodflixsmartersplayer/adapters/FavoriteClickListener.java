/*
 * Opens MovieDetailActivity for a tapped favourites row. It reads the movie from
 * FavoriteMovieAdapter2's movieList at the holder's current adapter position and passes the
 * movie's fields as intent extras.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.briretix.goodflixsmartersplayer.activities.MovieDetailActivity;

/**
 * Click listener for favorite movie items
 */
class FavoriteClickListener implements View.OnClickListener {
    final FavoriteMovieAdapter2 adapter;
    final FavoriteMovieAdapter2.FavoriteMovieHolder holder;

    FavoriteClickListener(FavoriteMovieAdapter2 adapter, FavoriteMovieAdapter2.FavoriteMovieHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, MovieDetailActivity.class);
        // The position is read again for each extra, so it follows rows removed from movieList
        // since binding; the keys, such as "streamId", "MovieName" and "catid", must match what
        // MovieDetailActivity reads.
        intent.putExtra("streamId", adapter.movieList.get(holder.getAdapterPosition()).getStreamId());
        intent.putExtra("MovieName", adapter.movieList.get(holder.getAdapterPosition()).getName());
        intent.putExtra("stream_type", adapter.movieList.get(holder.getAdapterPosition()).getStreamType());
        intent.putExtra("ContainerExtension", adapter.movieList.get(holder.getAdapterPosition()).getContainerExtension());
        intent.putExtra("ImageUrl", adapter.movieList.get(holder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid", adapter.movieList.get(holder.getAdapterPosition()).getCategoryId());
        adapter.context.startActivity(intent);
    }
}
