/*
 * Long-press handler for one favourite-series row that gathers the current item's id and eleven
 * detail fields and hands them to the adapter's showPopupMenu. Unlike the click listener, it keeps
 * the holder and asks it for its adapter position at the moment of the press, so it follows rows
 * that have moved since binding.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.view.View;

/**
 * Long-press on a series row; returning true consumes the event so no ordinary click follows.
 */
class SeriesFavLongClickListener implements View.OnLongClickListener {
    final SeriesFavAdapter adapter;
    /**
     * Kept so the position is read from the holder at press time, not at bind time.
     */
    final SeriesFavAdapter.SeriesViewHolder holder;

    SeriesFavLongClickListener(SeriesFavAdapter seriesFavAdapter, SeriesFavAdapter.SeriesViewHolder seriesViewHolder) {
        this.adapter = seriesFavAdapter;
        this.holder = seriesViewHolder;
    }

    @Override
    public boolean onLongClick(View view) {
        // The item is read by the holder's current adapter position; the arguments are, in order:
        // id, name, cover, plot, cast, director, genre, release date, last modified, rating,
        // backdrop, trailer.
        this.adapter.showPopupMenu(this.holder, this.adapter.items.get(this.holder.getAdapterPosition()).getSeriesId(), this.adapter.items.get(this.holder.getAdapterPosition()).getName(), this.adapter.items.get(this.holder.getAdapterPosition()).getCover(), this.adapter.items.get(this.holder.getAdapterPosition()).getPlot(), this.adapter.items.get(this.holder.getAdapterPosition()).getCast(), this.adapter.items.get(this.holder.getAdapterPosition()).getDirector(), this.adapter.items.get(this.holder.getAdapterPosition()).getGenre(), this.adapter.items.get(this.holder.getAdapterPosition()).getReleaseDate(), this.adapter.items.get(this.holder.getAdapterPosition()).getLastModified(), this.adapter.items.get(this.holder.getAdapterPosition()).getRating(), this.adapter.items.get(this.holder.getAdapterPosition()).getBackdropPath(), this.adapter.items.get(this.holder.getAdapterPosition()).getYoutubeTrailer());
        return true;
    }
}
