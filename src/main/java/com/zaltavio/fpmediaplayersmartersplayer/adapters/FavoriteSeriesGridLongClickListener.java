/*
 * Forwards a long press on a series grid card to FavoriteSeriesGridAdapter.showPopupMenu, passing
 * the holder and twelve fields of the row read from displayedList at the holder's current
 * position. Every field comes from the same index, so all describe one row; a holder with no
 * position gives -1 and get() throws.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.view.View;

/**
 * Long press opens the favourite and playlist menu for the row at the holder's current position.
 */
class FavoriteSeriesGridLongClickListener implements View.OnLongClickListener {
    /**
     * Supplies displayedList and the menu builder.
     */
    final FavoriteSeriesGridAdapter adapter;
    /**
     * Supplies the row position and, inside showPopupMenu, the title view the popup anchors to.
     */
    final FavoriteSeriesGridAdapter.MovieViewHolder holder;

    FavoriteSeriesGridLongClickListener(FavoriteSeriesGridAdapter adapter, FavoriteSeriesGridAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override // android.view.View.OnLongClickListener
    public boolean onLongClick(View v) {
        // Returning true consumes the event so no click follows.
        this.adapter.showPopupMenu(this.holder, this.adapter.displayedList.get(this.holder.getAdapterPosition()).getSeriesId(), this.adapter.displayedList.get(this.holder.getAdapterPosition()).getName(), this.adapter.displayedList.get(this.holder.getAdapterPosition()).getCover(), this.adapter.displayedList.get(this.holder.getAdapterPosition()).getPlot(), this.adapter.displayedList.get(this.holder.getAdapterPosition()).getCast(), this.adapter.displayedList.get(this.holder.getAdapterPosition()).getDirector(), this.adapter.displayedList.get(this.holder.getAdapterPosition()).getGenre(), this.adapter.displayedList.get(this.holder.getAdapterPosition()).getReleaseDate(), this.adapter.displayedList.get(this.holder.getAdapterPosition()).getLastModified(), this.adapter.displayedList.get(this.holder.getAdapterPosition()).getRating(), this.adapter.displayedList.get(this.holder.getAdapterPosition()).getBackdropPath(), this.adapter.displayedList.get(this.holder.getAdapterPosition()).getYoutubeTrailer());
        return true;
    }
}
