/*
 * Long-press handler for a favourite series row. It reads the row's current SeriesItem and passes
 * its fields to SeriesFavAdapter.showPopupMenu.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.view.View;

/**
 * Long press opens the series popup with the current row's fields.
 */
class FavouriteSeriesLongClickListener implements View.OnLongClickListener {
    /**
     * The holder is kept rather than a position, so the item is found through getAdapterPosition()
     * at the moment of the press and follows rows that have moved.
     */
    private final SeriesFavAdapter.SeriesViewHolder holder;
    final SeriesFavAdapter adapter;

    FavouriteSeriesLongClickListener(SeriesFavAdapter adapter, SeriesFavAdapter.SeriesViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        // Arguments follow showPopupMenu's order. The genre slot receives getGenre() and the
        // runtime slot receives getLastModified(), so those values are what later reach the
        // favourites database and playlist.
        this.adapter.showPopupMenu(this.holder,
                this.adapter.items.get(this.holder.getAdapterPosition()).getSeriesId(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getName(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getCover(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getPlot(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getCast(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getDirector(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getGenre(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getReleaseDate(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getLastModified(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getRating(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getBackdropPath(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getYoutubeTrailer());
        // Returning true consumes the long press.
        return true;
    }
}
