package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.view.View;

/**
 * Shows the series option menu on long press and consumes the event.
 */
class SeriesLongClickListener implements View.OnLongClickListener {
    final SeriesAdapter2 adapter;
    final SeriesAdapter2.StreamViewHolder holder;

    SeriesLongClickListener(SeriesAdapter2 adapter, SeriesAdapter2.StreamViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        // Arguments are positional and must follow showPopupMenu's parameter order; the genre slot
        // receives getDirector.
        adapter.showPopupMenu(holder,
                adapter.items.get(holder.getAdapterPosition()).getSeriesId(),
                adapter.items.get(holder.getAdapterPosition()).getName(),
                adapter.items.get(holder.getAdapterPosition()).getCover(),
                adapter.items.get(holder.getAdapterPosition()).getPlot(),
                adapter.items.get(holder.getAdapterPosition()).getCast(),
                adapter.items.get(holder.getAdapterPosition()).getDirector(),
                adapter.items.get(holder.getAdapterPosition()).getDirector(),
                adapter.items.get(holder.getAdapterPosition()).getReleaseDate(),
                adapter.items.get(holder.getAdapterPosition()).getLastModified(),
                adapter.items.get(holder.getAdapterPosition()).getRating(),
                adapter.items.get(holder.getAdapterPosition()).getBackdropPath(),
                adapter.items.get(holder.getAdapterPosition()).getYoutubeTrailer());
        return true;
    }
}
