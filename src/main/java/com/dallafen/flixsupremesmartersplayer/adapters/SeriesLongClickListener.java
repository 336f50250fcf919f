package com.dallafen.flixsupremesmartersplayer.adapters;

import android.view.View;

/**
 * Opens the series options menu with the current item's fields read at press time.
 */
class SeriesLongClickListener implements View.OnLongClickListener {
    final SeriesAdapter adapter;
    final SeriesAdapter.SeriesViewHolder holder;
    SeriesLongClickListener(SeriesAdapter adapter, SeriesAdapter.SeriesViewHolder holder){
        this.adapter=adapter;
        this.holder = holder;
    }
    @Override
    public boolean onLongClick(View v) {
        // Arguments are passed by position into the menu's parameter list, so their order sets
        // which value each later field receives.
        adapter.showOptionsMenu(
                holder,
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
        // Returning true consumes the long press so the click listener does not also run.
        return true;
    }
}
