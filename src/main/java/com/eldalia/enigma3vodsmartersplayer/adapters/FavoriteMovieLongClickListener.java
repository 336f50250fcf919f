/*
 * Opens the adapter's popup menu for a long-pressed card, passing the movie fields read from the
 * row's current adapter position.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.view.View;

class FavoriteMovieLongClickListener implements View.OnLongClickListener {
    final FavoriteMovieAdapter adapter;
    final FavoriteMovieAdapter.FavoriteMovieViewHolder holder;

    FavoriteMovieLongClickListener(FavoriteMovieAdapter adapter, FavoriteMovieAdapter.FavoriteMovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {

        adapter.showItemMenu(holder, adapter.items.get(holder.getAdapterPosition()).getStreamId(), adapter.items.get(holder.getAdapterPosition()).getCategoryId(), adapter.items.get(holder.getAdapterPosition()).getName(), adapter.items.get(holder.getAdapterPosition()).getStreamType(), adapter.items.get(holder.getAdapterPosition()).getStreamIcon(), adapter.items.get(holder.getAdapterPosition()).getContainerExtension());
        // Returning true consumes the long press, so the card's plain click listener does not also
        // fire.
        return true;
    }
}
