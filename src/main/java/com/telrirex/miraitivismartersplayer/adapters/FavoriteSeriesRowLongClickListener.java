/*
 * Turns a long press on a favourite series card into a call to
 * FavoriteSeriesRowAdapter.showPopupMenu, passing the holder and twelve fields of the SeriesItem
 * at the holder's current position. The item is looked up on every press, and nothing is stored
 * beyond the adapter and the holder.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.view.View;

/**
 * Long-press handler that opens the series popup menu for the row the holder currently shows.
 */
class FavoriteSeriesRowLongClickListener implements View.OnLongClickListener {

    final FavoriteSeriesRowAdapter adapter;
    /**
     * getAdapterPosition gives -1 (NO_POSITION) for a holder that is no longer bound to an item,
     * and that value is passed straight to playlists.get.
     */
    final FavoriteSeriesRowAdapter.PlaylistViewHolder holder;

    /**
     * This is built once per bind, with the holder being bound.
     */
    FavoriteSeriesRowLongClickListener(FavoriteSeriesRowAdapter adapter, FavoriteSeriesRowAdapter.PlaylistViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        // The row is resolved through getAdapterPosition at press time, so the menu follows the
        // item even after earlier rows were removed.
        this.adapter.showPopupMenu(this.holder, this.adapter.playlists.get(this.holder.getAdapterPosition()).getSeriesId(), this.adapter.playlists.get(this.holder.getAdapterPosition()).getName(), this.adapter.playlists.get(this.holder.getAdapterPosition()).getCover(), this.adapter.playlists.get(this.holder.getAdapterPosition()).getPlot(), this.adapter.playlists.get(this.holder.getAdapterPosition()).getCast(), this.adapter.playlists.get(this.holder.getAdapterPosition()).getDirector(), this.adapter.playlists.get(this.holder.getAdapterPosition()).getGenre(), this.adapter.playlists.get(this.holder.getAdapterPosition()).getReleaseDate(), this.adapter.playlists.get(this.holder.getAdapterPosition()).getLastModified(), this.adapter.playlists.get(this.holder.getAdapterPosition()).getRating(), this.adapter.playlists.get(this.holder.getAdapterPosition()).getBackdropPath(), this.adapter.playlists.get(this.holder.getAdapterPosition()).getYoutubeTrailer());
        // Returning true consumes the long press, so the click listener does not also fire.
        return true;
    }
}
