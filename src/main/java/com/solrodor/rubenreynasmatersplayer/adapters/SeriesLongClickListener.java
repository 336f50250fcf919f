/*
 * Turns a long press on a series card into a call to SeriesListAdapter.showPopupMenu, passing the
 * series id and details of the row the holder currently shows.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.view.View;

class SeriesLongClickListener implements View.OnLongClickListener {
    final SeriesListAdapter adapter;
    final SeriesListAdapter.SeriesViewHolder holder;

    SeriesLongClickListener(SeriesListAdapter adapter, SeriesListAdapter.SeriesViewHolder seriesViewHolder) {
        this.adapter = adapter;
        holder = seriesViewHolder;
    }

    /**
     * holder.getAdapterPosition() is evaluated again for every argument at press time. The values
     * therefore follow the row's current place in the list, not the position it had when bound.
     */
    @Override
    public boolean onLongClick(View view) {
        // Arguments go in showPopupMenu's order: series id, name, cover, plot, cast, director,
        // genre, release date, last-modified, rating, backdrop, trailer.
        adapter.showPopupMenu(holder, adapter.seriesItems.get(holder.getAdapterPosition()).getSeriesId(), adapter.seriesItems.get(holder.getAdapterPosition()).getName(), adapter.seriesItems.get(holder.getAdapterPosition()).getCover(), adapter.seriesItems.get(holder.getAdapterPosition()).getPlot(), adapter.seriesItems.get(holder.getAdapterPosition()).getCast(), adapter.seriesItems.get(holder.getAdapterPosition()).getDirector(), adapter.seriesItems.get(holder.getAdapterPosition()).getGenre(), adapter.seriesItems.get(holder.getAdapterPosition()).getReleaseDate(), adapter.seriesItems.get(holder.getAdapterPosition()).getLastModified(), adapter.seriesItems.get(holder.getAdapterPosition()).getRating(), adapter.seriesItems.get(holder.getAdapterPosition()).getBackdropPath(), adapter.seriesItems.get(holder.getAdapterPosition()).getYoutubeTrailer());
        // Returning true marks the long press as consumed, so the ordinary click listener on the
        // same view does not also fire on release.
        return true;
    }
}
