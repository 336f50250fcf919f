/*
 * Turns a long press on a favourite series row into a call to FavSeriesCatAdapter.showPopupMenu.
 * That call carries twelve fields of the series at the holder's current position. The listener
 * reads the adapter's seriesList when pressed and keeps no state of its own.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.view.View;

/**
 * Long-press handler for a series row; reads every field at the holder's current position and
 * opens the popup menu.
 */
class FavSeriesCatLongClickListener implements View.OnLongClickListener {
    final FavSeriesCatAdapter adapter;
    final FavSeriesCatAdapter.SeriesViewHolder holder;

    FavSeriesCatLongClickListener(FavSeriesCatAdapter favSeriesCatAdapter, FavSeriesCatAdapter.SeriesViewHolder seriesViewHolder) {
        this.adapter = favSeriesCatAdapter;
        this.holder = seriesViewHolder;
    }

    /**
     * Unlike the click listener, this call also passes the last-modified value, placed between the
     * release date and the rating. Reordering any argument changes what the menu receives.
     */
    @Override
    public boolean onLongClick(View view) {
        // These locals only alias the two fields; they point at the same objects.
        FavSeriesCatAdapter favSeriesCatAdapter = this.adapter;
        FavSeriesCatAdapter.SeriesViewHolder seriesViewHolder = this.holder;
        // Director is followed by the genre, which fills the genre slot of the menu listener;
        // the order of these arguments maps straight onto the listener fields.
        favSeriesCatAdapter.showPopupMenu(seriesViewHolder, this.adapter.seriesList.get(this.holder.getAdapterPosition()).getSeriesId(), this.adapter.seriesList.get(this.holder.getAdapterPosition()).getName(), this.adapter.seriesList.get(this.holder.getAdapterPosition()).getCover(), this.adapter.seriesList.get(this.holder.getAdapterPosition()).getPlot(), this.adapter.seriesList.get(this.holder.getAdapterPosition()).getCast(), this.adapter.seriesList.get(this.holder.getAdapterPosition()).getDirector(), this.adapter.seriesList.get(this.holder.getAdapterPosition()).getGenre(), this.adapter.seriesList.get(this.holder.getAdapterPosition()).getReleaseDate(), this.adapter.seriesList.get(this.holder.getAdapterPosition()).getLastModified(), this.adapter.seriesList.get(this.holder.getAdapterPosition()).getRating(), this.adapter.seriesList.get(this.holder.getAdapterPosition()).getBackdropPath(), this.adapter.seriesList.get(this.holder.getAdapterPosition()).getYoutubeTrailer());
        // Consumes the long press so no click follows.
        return true;
    }
}
