/*
 * Opens the favourite options popup on a long press of a movie card. The listener is tied to one
 * holder and reads every field from the adapter's displayedItems list at the holder's current
 * position. The popup therefore matches what the card shows now, not what it showed at bind time.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.view.View;

/**
 * A long press opens the favourite popup for the item at the holder's current position.
 */
class FavoriteMovieLongClickListener implements View.OnLongClickListener {


    /**
     * Set once in the constructor; the adapter supplies both the displayedItems list and
     * showPopupMenu.
     */
    final FavoriteMovieAdapter adapter;
    final FavoriteMovieAdapter.FavoriteMovieViewHolder holder;

    FavoriteMovieLongClickListener(final FavoriteMovieAdapter adapter, final FavoriteMovieAdapter.FavoriteMovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {

        // The stream id, not the row index, is passed as showPopupMenu's position. intValue()
        // throws on a null id.
        adapter.showPopupMenu(holder, adapter.displayedItems.get(holder.getAdapterPosition()).getStreamId().intValue(),
                adapter.displayedItems.get(holder.getAdapterPosition()).getCategoryId(),
                adapter.displayedItems.get(holder.getAdapterPosition()).getName(),
                adapter.displayedItems.get(holder.getAdapterPosition()).getStreamType(),
                adapter.displayedItems.get(holder.getAdapterPosition()).getStreamIcon(),
                adapter.displayedItems.get(holder.getAdapterPosition()).getContainerExtension());
        // Returning true consumes the long press, so no click follows it.
        return true;

    }
}
