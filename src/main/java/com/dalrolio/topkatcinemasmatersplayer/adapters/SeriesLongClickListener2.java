/*
 * Long-press handler for a series card. It reads the pressed item through the holder's current
 * adapter position and passes that item's fields to SeriesAdapter3.showFavoriteMenu.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.view.View;

class SeriesLongClickListener2 implements View.OnLongClickListener {
    final SeriesAdapter3 adapter;
    final SeriesAdapter3.SeriesViewHolder holder;

    SeriesLongClickListener2(SeriesAdapter3 seriesAdapter, SeriesAdapter3.SeriesViewHolder seriesViewHolder) {
        this.adapter = seriesAdapter;
        this.holder = seriesViewHolder;
    }

    @Override
    public boolean onLongClick(View view) {
        // The arguments are passed in this exact order: director, then genre, and getLastModified
        // fills a later slot. Because the receiver is positional, reordering changes what gets
        // stored.
        this.adapter.showFavoriteMenu(this.holder, this.adapter.items.get(this.holder.getAdapterPosition()).getSeriesId(), this.adapter.items.get(this.holder.getAdapterPosition()).getName(), this.adapter.items.get(this.holder.getAdapterPosition()).getCover(), this.adapter.items.get(this.holder.getAdapterPosition()).getPlot(), this.adapter.items.get(this.holder.getAdapterPosition()).getCast(), this.adapter.items.get(this.holder.getAdapterPosition()).getDirector(), this.adapter.items.get(this.holder.getAdapterPosition()).getGenre(), this.adapter.items.get(this.holder.getAdapterPosition()).getReleaseDate(), this.adapter.items.get(this.holder.getAdapterPosition()).getLastModified(), this.adapter.items.get(this.holder.getAdapterPosition()).getRating(), this.adapter.items.get(this.holder.getAdapterPosition()).getBackdropPath(), this.adapter.items.get(this.holder.getAdapterPosition()).getYoutubeTrailer());
        // Returning true marks the long press as consumed, so the row's click listener does not
        // also fire for the same press.
        return true;
    }
}
