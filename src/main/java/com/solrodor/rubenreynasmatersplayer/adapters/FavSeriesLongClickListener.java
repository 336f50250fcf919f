/*
 * A long-press handler for a series card that passes the row's id and eleven more fields to the
 * adapter's showPopupMenu and consumes the press.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.view.View;

import com.solrodor.rubenreynasmatersplayer.models.SeriesStream;

/**
 * Opens the action menu for the long-pressed series.
 */
class FavSeriesLongClickListener implements View.OnLongClickListener {
    final FavSeriesAdapter.SeriesViewHolder holder;
    /**
     * Only the holder is stored, not a position, so the row is found from getAdapterPosition at
     * press time and follows the item if it has moved.
     */
    final FavSeriesAdapter adapter;

    FavSeriesLongClickListener(FavSeriesAdapter adapter, FavSeriesAdapter.SeriesViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        // getDirector() and getGenre() go into the director and genre parameters of
        // showPopupMenu.
        adapter.showPopupMenu(holder, (adapter).displayedSeries.get(this.holder.getAdapterPosition()).getSeriesId(), (adapter).displayedSeries.get(this.holder.getAdapterPosition()).getName(), (adapter).displayedSeries.get(this.holder.getAdapterPosition()).getCover(), (adapter).displayedSeries.get(this.holder.getAdapterPosition()).getPlot(), (adapter).displayedSeries.get(this.holder.getAdapterPosition()).getCast(), (adapter).displayedSeries.get(this.holder.getAdapterPosition()).getDirector(), (adapter).displayedSeries.get(this.holder.getAdapterPosition()).getGenre(), (adapter).displayedSeries.get(this.holder.getAdapterPosition()).getReleaseDate(), (adapter).displayedSeries.get(this.holder.getAdapterPosition()).getLastModified(), (adapter).displayedSeries.get(this.holder.getAdapterPosition()).getRating(), (adapter).displayedSeries.get(this.holder.getAdapterPosition()).getBackdropPath(), (adapter).displayedSeries.get(this.holder.getAdapterPosition()).getYoutubeTrailer());
        // Consumes the long press so the tap listener does not also run.
        return true;
    }
}
