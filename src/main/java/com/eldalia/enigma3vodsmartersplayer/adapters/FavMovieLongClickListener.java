/*
 * Handles a long press on a favourite movie card by reading the entry at the holder's current
 * adapter position and passing its fields to FavMovieAdapter.showPopupMenu.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.view.View;

class FavMovieLongClickListener implements View.OnLongClickListener {
    private final FavMovieAdapter.FavMovieViewHolder holder;
    final FavMovieAdapter adapter;

    FavMovieLongClickListener(FavMovieAdapter adapter, FavMovieAdapter.FavMovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        this.adapter.showPopupMenu(this.holder,
                this.adapter.items.get(this.holder.getAdapterPosition()).getStreamId(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getCategoryId(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getName(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getStreamType(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getStreamIcon(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getContainerExtension());
        // Returning true consumes the long press, so the card's tap listener does not also fire.
        return true;
    }
}
