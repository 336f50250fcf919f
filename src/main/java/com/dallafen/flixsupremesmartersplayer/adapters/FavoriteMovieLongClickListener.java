/*
 * Long-press handler that collects the current row's stream id, category, name, type, icon and
 * container extension from adapter.movies, then opens the adapter's options menu for that movie.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.view.View;

class FavoriteMovieLongClickListener implements View.OnLongClickListener {
    final FavoriteMovieAdapter.FavoriteMovieViewHolder holder;
    final FavoriteMovieAdapter adapter;

    FavoriteMovieLongClickListener(FavoriteMovieAdapter favoriteMovieAdapter, FavoriteMovieAdapter.FavoriteMovieViewHolder movieViewHolder) {
        this.adapter = favoriteMovieAdapter;
        this.holder = movieViewHolder;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.showOptionsMenu(holder,
                adapter.movies.get(holder.getAdapterPosition()).getStreamId(),
                adapter.movies.get(holder.getAdapterPosition()).getCategoryId(),
                adapter.movies.get(holder.getAdapterPosition()).getName(),
                adapter.movies.get(holder.getAdapterPosition()).getStreamType(),
                adapter.movies.get(holder.getAdapterPosition()).getStreamIcon(),
                adapter.movies.get(holder.getAdapterPosition()).getContainerExtension());
        // Returning true consumes the long press, so no ordinary click fires after it.
        return true
                ;
    }
}
