/*
 * Opens the series options popup on a long press. It reads the item at the holder's current
 * adapter position and passes all of the item's fields to SeriesAdapter.showOptionsMenu. That
 * method builds the popup and the SeriesMenuItemClickListener that acts on it.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.view.View;

import com.belvirio.streambondmyrootsmartersplayer.model.SeriesDetail;

/**
 * Keeps the holder rather than a position, so the item is chosen by where the row sits at the
 * moment of the press.
 */
class SeriesItemLongClickListener implements View.OnLongClickListener {
    final SeriesAdapter adapter;
    final SeriesAdapter.SeriesViewHolder holder;

    SeriesItemLongClickListener(SeriesAdapter seriesAdapter, SeriesAdapter.SeriesViewHolder seriesViewHolder) {
        this.adapter = seriesAdapter;
        this.holder = seriesViewHolder;
    }

    @Override
    public boolean onLongClick(View view) {
        // The argument order must match showOptionsMenu's parameter list. The genre slot receives
        // the genre value.
        adapter.showOptionsMenu(holder,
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
                adapter.items.get(holder.getAdapterPosition()).getYoutubeTrailer()
        );
        // Returning true marks the long press as consumed, so the row's click listener does not
        // also run.
        return true;
    }
}
