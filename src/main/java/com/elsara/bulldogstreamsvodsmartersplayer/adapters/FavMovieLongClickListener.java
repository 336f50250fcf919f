/*
 * Opens the favourites popup menu for a long-pressed movie row. It reads the stream fields from
 * the adapter's list at the holder's current position and hands them to
 * FavMovieAdapter.showPopupMenu.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.view.View;

class FavMovieLongClickListener implements View.OnLongClickListener {
    final FavMovieAdapter.MovieViewHolder holder;
    final FavMovieAdapter adapter;

    FavMovieLongClickListener(FavMovieAdapter adapter, FavMovieAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {

        adapter.showPopupMenu(holder, adapter.items.get(holder.getAdapterPosition()).getStreamId(), adapter.items.get(holder.getAdapterPosition()).getCategoryId(), adapter.items.get(holder.getAdapterPosition()).getName(),
                adapter.items.get(holder.getAdapterPosition()).getStreamType(), adapter.items.get(holder.getAdapterPosition()).getStreamIcon(), adapter.items.get(holder.getAdapterPosition()).getContainerExtension());

        // Returning true consumes the long press, so the row's tap listener does not also open the
        // detail screen.
        return true;
    }
}
