/*
 * Long-press handler that keeps the view holder rather than an index, so it acts on the row the
 * holder shows when pressed. It passes the holder as menu anchor, plus twelve row values, to the
 * adapter's showPopupMenu. That method then builds the add-or-remove favourite menu.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.view.View;

/**
 * Long press on a series row opens the adapter's popup menu for that row.
 */
class FavouriteSeriesLongClickListener implements View.OnLongClickListener {
    final FavouriteSeriesAdapter adapter;
    final FavouriteSeriesAdapter.PlaylistViewHolder holder;

    /**
     * A new instance is built in every bindHolder call for the holder being bound, so a recycled
     * holder gets a fresh listener.
     */
    FavouriteSeriesLongClickListener(FavouriteSeriesAdapter adapter, FavouriteSeriesAdapter.PlaylistViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * If the holder is no longer bound, its position is -1 and every list lookup in this call
     * throws.
     */
    @Override // android.view.View.OnLongClickListener
    public boolean onLongClick(View v) {
        // The row is looked up through the holder's current adapter position each time. Arguments
        // seven and eight pass getDirector and getGenre, in the slots showPopupMenu treats as
        // director and genre.
        this.adapter.showPopupMenu(this.holder, this.adapter.playlists.get(this.holder.getAdapterPosition()).getSeriesId(), this.adapter.playlists.get(this.holder.getAdapterPosition()).getName(), this.adapter.playlists.get(this.holder.getAdapterPosition()).getCover(), this.adapter.playlists.get(this.holder.getAdapterPosition()).getPlot(), this.adapter.playlists.get(this.holder.getAdapterPosition()).getCast(), this.adapter.playlists.get(this.holder.getAdapterPosition()).getDirector(), this.adapter.playlists.get(this.holder.getAdapterPosition()).getGenre(), this.adapter.playlists.get(this.holder.getAdapterPosition()).getReleaseDate(), this.adapter.playlists.get(this.holder.getAdapterPosition()).getLastModified(), this.adapter.playlists.get(this.holder.getAdapterPosition()).getRating(), this.adapter.playlists.get(this.holder.getAdapterPosition()).getBackdropPath(), this.adapter.playlists.get(this.holder.getAdapterPosition()).getYoutubeTrailer());
        // Returning true consumes the long press, so no click fires after it.
        return true;
    }
}
