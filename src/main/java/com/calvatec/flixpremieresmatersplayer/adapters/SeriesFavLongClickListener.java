/*
 * Long-press handler for one favourite series row. It keeps the adapter and the row holder, and on
 * a long press hands the holder plus twelve fields of the row's series to
 * SeriesFavAdapter.showPopupMenu.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.view.View;

/**
 * On long press, opens the favourite popup with values read from the row's current adapter
 * position.
 */
class SeriesFavLongClickListener implements View.OnLongClickListener {
    final SeriesFavAdapter adapter;
    final SeriesFavAdapter.SeriesViewHolder holder;

    SeriesFavLongClickListener(SeriesFavAdapter adapter, SeriesFavAdapter.SeriesViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        // Arguments must stay in the order showPopupMenu declares: id, name, cover, plot, cast,
        // director, genre, release date, last modified, rating, backdrop, trailer. A position of
        // -1 during a pending layout makes every get call here throw.
        adapter.showPopupMenu(holder, adapter.items.get(holder.getAdapterPosition()).getSeriesId(),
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
        // Returning true consumes the long press, so the plain click does not also fire.
        return true;
    }
}
