/*
 * Opens MovieDetailActivity for the tapped favorite movie, reading the row's item from
 * adapter.movies through the holder's adapter position. The intent carries action "favlist" plus
 * the stream id, type, name, container extension, image URL and category id.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.dallafen.flixsupremesmartersplayer.activities.MovieDetailActivity;

class FavoriteMovieDetailClickListener implements View.OnClickListener {
    final FavoriteMovieAdapter.FavoriteMovieViewHolder holder;
    final FavoriteMovieAdapter adapter;

    FavoriteMovieDetailClickListener(FavoriteMovieAdapter favoriteMovieAdapter, FavoriteMovieAdapter.FavoriteMovieViewHolder movieViewHolder) {
        this.adapter = favoriteMovieAdapter;
        this.holder = movieViewHolder;
    }

    @Override
    public void onClick(View v) {

     // The position is read at click time, so a sort or search after binding still opens the row's
     // current movie.
     int movieId = adapter.movies.get(holder.getAdapterPosition()).getStreamId();
     String container=adapter.movies.get(holder.getAdapterPosition()).getContainerExtension();

     String movieTitle = adapter.movies.get(holder.getAdapterPosition()).getName();
     Intent i = new Intent(adapter.context, MovieDetailActivity.class);
     i.setAction("favlist");
     i.putExtra("streamId", movieId);
     i.putExtra("stream_type", adapter.movies.get(holder.getAdapterPosition()).getStreamType());
     i.putExtra("MovieName", movieTitle);
    i.putExtra("ContainerExtension", container);
     i.putExtra("ImageUrl", adapter.movies.get(holder.getAdapterPosition()).getStreamIcon());
     i.putExtra("catid", adapter.movies.get(holder.getAdapterPosition()).getCategoryId());
     adapter.context.startActivity(i);
    }
}
