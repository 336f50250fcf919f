/*
 * Handles a long press on a favourite series card by opening the favourites popup menu for that
 * row. It reads the row's current adapter position from the holder and passes the item's id and
 * descriptive fields to FavoriteSeriesAdapter.showPopupMenu.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.view.View;

class SeriesLongClickListener2 implements View.OnLongClickListener {
    final FavoriteSeriesAdapter adapter;
    final FavoriteSeriesAdapter.SeriesViewHolder holder;

    /**
     * The holder is kept instead of a position, so the item is chosen by where the row sits at
     * press time.
     */
    SeriesLongClickListener2(FavoriteSeriesAdapter adapter,FavoriteSeriesAdapter.SeriesViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Each getter call asks the holder for its adapter position again, and all twelve values come
     * from the same item while the list stays unchanged.
     */
    @Override
    public boolean onLongClick(View view) {
        // The seventh argument fills the genre parameter with getGenre(). The value then flows
        // into the stored favourite and the playlist call.
        adapter.showPopupMenu(holder,adapter.items.get(holder.getAdapterPosition()).getSeriesId(),
                adapter.items.get(holder.getAdapterPosition()).getName(),
                adapter.items.get(holder.getAdapterPosition()).getCover(),
                adapter.items.get(holder.getAdapterPosition()).getPlot(),
                adapter.items.get(holder.getAdapterPosition()).getCast(),
                adapter.items.get(holder.getAdapterPosition()).getDirector(),
                adapter.items.get(holder.getAdapterPosition()).getGenre(),
                adapter.items.get(holder.getAdapterPosition()).getReleaseDate(),
                adapter.items.get(holder.getAdapterPosition()).getLastModified(),
                adapter.items.get(holder.getAdapterPosition()).getRating(),
                adapter.items.get(holder.getAdapterPosition()).getBackdropPath(),
                adapter.items.get(holder.getAdapterPosition()).getYoutubeTrailer()
        );
        // Returning true marks the long press as consumed, so the card's tap listener does not
        // also fire.
        return true;
    }
}
