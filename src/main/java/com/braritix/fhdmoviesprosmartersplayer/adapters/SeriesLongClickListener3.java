/*
 * Handles a long press on a favourite series row: it looks up the item at the holder's current
 * adapter position and passes the series id with its name, cover, plot, cast, director, genre,
 * release date, last modified, rating, backdrop path and trailer to
 * FavSeriesAdapter.showPopupMenu. Returning true consumes the press, so the row's click listener
 * does not also fire.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.view.View;

class SeriesLongClickListener3 implements View.OnLongClickListener {
    final FavSeriesAdapter adapter;
    final FavSeriesAdapter.FavSeriesViewHolder holder;

    SeriesLongClickListener3(FavSeriesAdapter adapter, FavSeriesAdapter.FavSeriesViewHolder viewHolder) {
        this.adapter = adapter;
        this.holder = viewHolder;
    }

    public boolean onLongClick(View view) {
        FavSeriesAdapter seriesAdapter = this.adapter;
        // The argument order must match showPopupMenu's parameters; for example the cover goes to
        // CoverPng and the backdrop path goes to backdrop.
        seriesAdapter.showPopupMenu(this.holder, seriesAdapter.items.get(this.holder.getAdapterPosition()).getSeriesId(), this.adapter.items.get(this.holder.getAdapterPosition()).getName(), this.adapter.items.get(this.holder.getAdapterPosition()).getCover(), this.adapter.items.get(this.holder.getAdapterPosition()).getPlot(), this.adapter.items.get(this.holder.getAdapterPosition()).getCast(), this.adapter.items.get(this.holder.getAdapterPosition()).getDirector(), this.adapter.items.get(this.holder.getAdapterPosition()).getGenre(), this.adapter.items.get(this.holder.getAdapterPosition()).getReleaseDate(), this.adapter.items.get(this.holder.getAdapterPosition()).getLastModified(), this.adapter.items.get(this.holder.getAdapterPosition()).getRating(), this.adapter.items.get(this.holder.getAdapterPosition()).getBackdropPath(), this.adapter.items.get(this.holder.getAdapterPosition()).getYoutubeTrailer());
        return true;
    }
}
