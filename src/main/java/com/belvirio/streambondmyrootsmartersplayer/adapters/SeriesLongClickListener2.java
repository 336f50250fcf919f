/*
 * Opens the series popup on a long press, passing the holder and twelve fields of the row at its
 * current adapter position to showPopupMenu. Reading the position at press time keeps it right
 * even if rows shifted after binding.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.view.View;

class SeriesLongClickListener2 implements View.OnLongClickListener {
    final SeriesAdapter3 adapter;
    final SeriesAdapter3.SeriesViewHolder holder;

    SeriesLongClickListener2(SeriesAdapter3 adapter, SeriesAdapter3.SeriesViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        // The seventh argument, the genre slot, is filled from getGenre, so the menu and any
        // saved favourite get the series genre.
        adapter.showPopupMenu(holder, adapter.items.get(holder.getAdapterPosition()).getSeriesId(), adapter.items.get(holder.getAdapterPosition()).getName(), adapter.items.get(holder.getAdapterPosition()).getCover(), adapter.items.get(holder.getAdapterPosition()).getPlot(), adapter.items.get(holder.getAdapterPosition()).getCast(), adapter.items.get(holder.getAdapterPosition()).getDirector(), adapter.items.get(holder.getAdapterPosition()).getGenre(), adapter.items.get(holder.getAdapterPosition()).getReleaseDate(), adapter.items.get(holder.getAdapterPosition()).getLastModified(), adapter.items.get(holder.getAdapterPosition()).getRating(), adapter.items.get(holder.getAdapterPosition()).getBackdropPath(), adapter.items.get(holder.getAdapterPosition()).getYoutubeTrailer());
        // Returning true consumes the long press, so the tap listener does not also open the
        // detail screen when the press ends.
        return true;
    }
}
