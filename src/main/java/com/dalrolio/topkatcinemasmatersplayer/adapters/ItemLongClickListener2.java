package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.view.View;

import com.dalrolio.topkatcinemasmatersplayer.model.SeriesDetails;

class ItemLongClickListener2 implements View.OnLongClickListener {
    final SeriesAdapter seriesAdapter;
    final SeriesAdapter.SeriesViewHolder viewHolder;

    /**
     * Keeps the adapter and holder rather than an item, so the item is looked up only when the
     * long press happens.
     */
    ItemLongClickListener2(SeriesAdapter seriesAdapter, SeriesAdapter.SeriesViewHolder seriesViewHolder) {
        this.seriesAdapter = seriesAdapter;
        this.viewHolder = seriesViewHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public boolean onLongClick(View view) {
        // getAdapterPosition() is read afresh for every argument, so each field comes from the
        // item at the holder's current position, not the one it was bound at. getDirector() is
        // followed by getGenre(), so the genre reaches the favourite's genre column. The listener always
        // returns true, which consumes the long press so no click follows it.
        this.seriesAdapter.showPopupMenu(this.viewHolder, this.seriesAdapter.items.get(this.viewHolder.getAdapterPosition()).getSeriesId(), this.seriesAdapter.items.get(this.viewHolder.getAdapterPosition()).getName(), this.seriesAdapter.items.get(this.viewHolder.getAdapterPosition()).getCover(), this.seriesAdapter.items.get(this.viewHolder.getAdapterPosition()).getPlot(), this.seriesAdapter.items.get(this.viewHolder.getAdapterPosition()).getCast(), this.seriesAdapter.items.get(this.viewHolder.getAdapterPosition()).getDirector(), this.seriesAdapter.items.get(this.viewHolder.getAdapterPosition()).getGenre(), this.seriesAdapter.items.get(this.viewHolder.getAdapterPosition()).getReleaseDate(), this.seriesAdapter.items.get(this.viewHolder.getAdapterPosition()).getLastModified(), this.seriesAdapter.items.get(this.viewHolder.getAdapterPosition()).getRating(), this.seriesAdapter.items.get(this.viewHolder.getAdapterPosition()).getBackdropPath(), this.seriesAdapter.items.get(this.viewHolder.getAdapterPosition()).getYoutubeTrailer());
        return true;
    }
}
