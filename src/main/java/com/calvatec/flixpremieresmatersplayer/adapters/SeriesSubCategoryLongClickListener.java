/*
 * Handles a long press on a series row. It reads twelve fields of the row's series from the
 * adapter's items at the holder's current position. It passes them, together with the holder, to
 * the adapter's showPopupMenu. The listener keeps no state beyond the adapter and holder
 * references.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.view.View;

import com.calvatec.flixpremieresmatersplayer.model.SeriesItem;

/**
 * A long press opens the favourite/playlist menu for the row's series.
 */
class SeriesSubCategoryLongClickListener implements View.OnLongClickListener {
    final SeriesSubCategoryAdapter adapter;
    final SeriesSubCategoryAdapter.MovieViewHolder holder;

    SeriesSubCategoryLongClickListener(SeriesSubCategoryAdapter adapter, SeriesSubCategoryAdapter.MovieViewHolder holder)
    {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view)
    {
        // The argument order is fixed by showPopupMenu: id, name, cover, plot, cast, director,
        // genre, release date, last modified, rating, backdrop, trailer. Unlike the tap listener,
        // this passes the last-modified value and no category id.
        this.adapter.showPopupMenu(this.holder, this.adapter.items.get(this.holder.getAdapterPosition()).getSeriesId(), this.adapter.items.get(this.holder.getAdapterPosition()).getName(), this.adapter.items.get(this.holder.getAdapterPosition()).getCover(), this.adapter.items.get(this.holder.getAdapterPosition()).getPlot(), this.adapter.items.get(this.holder.getAdapterPosition()).getCast(), this.adapter.items.get(this.holder.getAdapterPosition()).getDirector(), this.adapter.items.get(this.holder.getAdapterPosition()).getGenre(), this.adapter.items.get(this.holder.getAdapterPosition()).getReleaseDate(), this.adapter.items.get(this.holder.getAdapterPosition()).getLastModified(), this.adapter.items.get(this.holder.getAdapterPosition()).getRating(), this.adapter.items.get(this.holder.getAdapterPosition()).getBackdropPath(), this.adapter.items.get(this.holder.getAdapterPosition()).getYoutubeTrailer());
        // Returning true consumes the long press, so no click fires afterwards.
        return true;
    }
}
