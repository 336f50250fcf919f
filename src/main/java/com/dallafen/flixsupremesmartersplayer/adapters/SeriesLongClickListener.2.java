package com.dallafen.flixsupremesmartersplayer.adapters;

import android.view.View;

/**
 * A long press opens the favourite and playlist menu for the series at the holder's current
 * position.
 */
class SeriesLongClickListener implements View.OnLongClickListener {
    final SeriesAdapter2 adapter;

    final SeriesAdapter2.SeriesViewHolder2 holder;

    SeriesLongClickListener(SeriesAdapter2 adapter, SeriesAdapter2.SeriesViewHolder2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        // Every field is read again from getAdapterPosition; a value of -1 during a pending layout
        // would throw.
        adapter.showItemMenu(holder, adapter.displayedSeries.get(holder.getAdapterPosition()).getSeriesId(), adapter.displayedSeries.get(holder.getAdapterPosition()).getName(), adapter.displayedSeries.get(holder.getAdapterPosition()).getCover(), adapter.displayedSeries.get(holder.getAdapterPosition()).getPlot(),
                adapter.displayedSeries.get(holder.getAdapterPosition()).getCast(),
                adapter.displayedSeries.get(holder.getAdapterPosition()).getDirector(),
                adapter.displayedSeries.get(holder.getAdapterPosition()).getGenre(),
                adapter.displayedSeries.get(holder.getAdapterPosition()).getReleaseDate(),
                adapter.displayedSeries.get(holder.getAdapterPosition()).getLastModified(),
                adapter.displayedSeries.get(holder.getAdapterPosition()).getRating(),
                adapter.displayedSeries.get(holder.getAdapterPosition()).getBackdropPath(),
                adapter.displayedSeries.get(holder.getAdapterPosition()).getYoutubeTrailer());

        // Returning true consumes the long press, so the normal click does not also fire.
        return true;
    }
}
