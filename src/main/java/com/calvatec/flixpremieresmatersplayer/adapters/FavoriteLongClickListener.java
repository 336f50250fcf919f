/*
 * Opens a favourite row's popup menu on long press, reading the movie from the adapter's visible
 * list at the holder's current position and passing its fields to showPopupMenu.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.view.View;

class FavoriteLongClickListener implements View.OnLongClickListener {
    final FavoriteMovieAdapter adapter;
    final FavoriteMovieAdapter.FavoriteViewHolder holder;

    FavoriteLongClickListener(FavoriteMovieAdapter adapter, FavoriteMovieAdapter.FavoriteViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        // The position is read when the press happens, so it matches the list after any filtering
        // or rebinding.
        adapter.showPopupMenu
                (holder, adapter.visibleMovies.get(holder.getAdapterPosition()).getStreamId(),
                        adapter.visibleMovies.get(holder.getAdapterPosition()).getCategoryId(),
                        adapter.visibleMovies.get(holder.getAdapterPosition()).getName(),
                        adapter.visibleMovies.get(holder.getAdapterPosition()).getStreamType(),
                        adapter.visibleMovies.get(holder.getAdapterPosition()).getStreamIcon(),
                        adapter.visibleMovies.get(holder.getAdapterPosition()).getContainerExtension());
        // Returning true consumes the event, so the row's click listener does not also fire.
        return true;
    }

}
