/*
 * Opens the favourite popup for a long-pressed row. It reads the row's item from the adapter's
 * displayed list and passes its fields to SeriesAdapter2.showPopupMenu, which builds a
 * FavoriteMenuListener holding them.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.view.View;

import com.calvatec.flixpremieresmatersplayer.model.SeriesItem;

/**
 * Unlike the click listener, it stores no position. It reads the holder's adapter position when
 * the press happens, so after a filter swaps items it passes the item now at that position.
 */
class SeriesLongClickListener4 implements View.OnLongClickListener {
    final SeriesAdapter2 adapter;
    final SeriesAdapter2.SeriesViewHolder holder;

    SeriesLongClickListener4(SeriesAdapter2 seriesAdapter2, SeriesAdapter2.SeriesViewHolder seriesViewHolder) {
        this.adapter = seriesAdapter2;
        this.holder = seriesViewHolder;
    }

    @Override
    public boolean onLongClick(View view) {
        // These are the values that get stored if the series is favourited. Returning true
        // consumes the press so no click follows.
        this.adapter.showPopupMenu(this.holder, this.adapter.items.get(this.holder.getAdapterPosition()).getSeriesId(), this.adapter.items.get(this.holder.getAdapterPosition()).getName(), this.adapter.items.get(this.holder.getAdapterPosition()).getCover(), this.adapter.items.get(this.holder.getAdapterPosition()).getPlot(), this.adapter.items.get(this.holder.getAdapterPosition()).getCast(), this.adapter.items.get(this.holder.getAdapterPosition()).getDirector(), this.adapter.items.get(this.holder.getAdapterPosition()).getGenre(), this.adapter.items.get(this.holder.getAdapterPosition()).getReleaseDate(), this.adapter.items.get(this.holder.getAdapterPosition()).getLastModified(), this.adapter.items.get(this.holder.getAdapterPosition()).getRating(), this.adapter.items.get(this.holder.getAdapterPosition()).getBackdropPath(), this.adapter.items.get(this.holder.getAdapterPosition()).getYoutubeTrailer());
        return true;
    }
}
