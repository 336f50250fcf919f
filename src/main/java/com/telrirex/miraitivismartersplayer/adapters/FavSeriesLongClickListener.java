/*
 * Turns a long press on a favourite series row into a call to FavSeriesAdapter.showPopupMenu,
 * passing the holder and twelve fields of the SeriesItem that the holder now shows. Nothing about
 * the item is cached. Every press reads adapter.series again at the holder's current position, so
 * the menu reflects the list as it is at that moment.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.view.View;

import com.telrirex.miraitivismartersplayer.e.SeriesItem;

/**
 * Long-press handler for a favourite series row that opens the adapter's popup menu for that item.
 */
class FavSeriesLongClickListener implements View.OnLongClickListener {

    final FavSeriesAdapter adapter;

    /**
     * The holder's adapter position is read when the press happens. getAdapterPosition gives -1
     * (NO_POSITION) when the holder is not bound to an item, and that value goes straight into
     * series.get.
     */
    final FavSeriesAdapter.SeriesViewHolder holder;

    FavSeriesLongClickListener(FavSeriesAdapter favSeriesAdapter, FavSeriesAdapter.SeriesViewHolder seriesViewHolder) {
        this.adapter = favSeriesAdapter;
        this.holder = seriesViewHolder;
    }

    @Override
    public boolean onLongClick(View view) {
        // All fields come from the item at the holder's current adapter position. They are passed
        // positionally, so the order must match the parameter list of showPopupMenu.
        this.adapter.showPopupMenu(this.holder, this.adapter.series.get(this.holder.getAdapterPosition()).getSeriesId(), this.adapter.series.get(this.holder.getAdapterPosition()).getName(), this.adapter.series.get(this.holder.getAdapterPosition()).getCover(), this.adapter.series.get(this.holder.getAdapterPosition()).getPlot(), this.adapter.series.get(this.holder.getAdapterPosition()).getCast(), this.adapter.series.get(this.holder.getAdapterPosition()).getDirector(), this.adapter.series.get(this.holder.getAdapterPosition()).getGenre(), this.adapter.series.get(this.holder.getAdapterPosition()).getReleaseDate(), this.adapter.series.get(this.holder.getAdapterPosition()).getLastModified(), this.adapter.series.get(this.holder.getAdapterPosition()).getRating(), this.adapter.series.get(this.holder.getAdapterPosition()).getBackdropPath(), this.adapter.series.get(this.holder.getAdapterPosition()).getYoutubeTrailer());
        // Returning true consumes the long press, so no ordinary click fires after it.
        return true;
    }
}
