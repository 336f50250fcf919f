/*
 * Opens the favourites popup menu for a long-pressed series row. It reads twelve series fields
 * from the adapter's list at the holder's current position and passes them to
 * FavSeriesAdapter.showPopupMenu. The holder is also passed so the menu is anchored to that row's
 * title.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.view.View;

class FavSeriesLongClickListener implements View.OnLongClickListener {
    final FavSeriesAdapter.SeriesViewHolder holder;
    final FavSeriesAdapter adapter;

    FavSeriesLongClickListener(FavSeriesAdapter adapter, FavSeriesAdapter.SeriesViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        // Each field re-reads getAdapterPosition at press time; a holder with no position (-1)
        // makes the first get throw, so the menu is not shown.
        adapter.showPopupMenu(holder,
                adapter.items.get(holder.getAdapterPosition()).getSeriesId(),
                adapter.items.get(holder.getAdapterPosition()).getName(),
                adapter.items.get(holder.getAdapterPosition()).getCover(),
                adapter.items.get(holder.getAdapterPosition()).getPlot(),
                adapter.items.get(holder.getAdapterPosition()).getCast(),
                adapter.items.get(holder.getAdapterPosition()).getDirector(),
                adapter.items.get(holder.getAdapterPosition()).getGenre(),
                adapter.items.get(holder.getAdapterPosition()).getReleaseDate(),
                adapter.items.get(holder.getAdapterPosition()).getLastModified(),
                adapter.items.get(holder.getAdapterPosition()).getRating(),
                adapter.items.get(holder.getAdapterPosition()).getBackdropPath(),
                adapter.items.get(holder.getAdapterPosition()).getYoutubeTrailer());
        // Returning true consumes the long press, so the tap listener does not also open the
        // detail screen.
        return true;
    }
}
