/*
 * Long-press handler created for each row. It reads the holder's current movie from the adapter
 * and passes the holder, stream id, category id, name, stream type, icon and container extension
 * to showPopupMenu.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.view.View;

/**
 * Long-press handler that shows the movie popup menu with the row's current data.
 */
class FavMovieLongClickListener implements View.OnLongClickListener {

    final FavMovieAdapter adapter;
    final FavMovieAdapter.MovieViewHolder holder;

    FavMovieLongClickListener(FavMovieAdapter adapter, FavMovieAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        // All seven values come from the position read at press time, so they describe the movie
        // the user actually pressed.
        adapter.showPopupMenu(holder, adapter.movies.get(holder.getAdapterPosition()).getStreamId(), adapter.movies.get(holder.getAdapterPosition()).getCategoryId(), adapter.movies.get(holder.getAdapterPosition()).getName(), adapter.movies.get(holder.getAdapterPosition()).getStreamType(), adapter.movies.get(holder.getAdapterPosition()).getStreamIcon(), adapter.movies.get(holder.getAdapterPosition()).getContainerExtension());
        // Consuming the long press keeps the tap handler from also running.
        return true;
    }
}
