/*
 * Handles a long press on a series card. It reads the series at the holder's current adapter
 * position and passes the id and eleven string fields to SeriesAdapter2.showSeriesPopupMenu.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.view.View;

class SeriesLongClickListener implements View.OnLongClickListener {

    final SeriesAdapter2.SeriesViewHolder holder;
    final SeriesAdapter2 adapter;

    SeriesLongClickListener(SeriesAdapter2 adapter, SeriesAdapter2.SeriesViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Every field after the id is a String, so swapping two getters still compiles but stores
     * values under the wrong names when they are later added as a favourite.
     */
    @Override
    public boolean onLongClick(View v) {
        // Arguments follow showSeriesPopupMenu's order; the genre slot receives the genre
        // value.
        adapter.showSeriesPopupMenu(holder,
                adapter.seriesList.get(holder.getAdapterPosition()).getSeriesId(),
                adapter.seriesList.get(holder.getAdapterPosition()).getName(),
                adapter.seriesList.get(holder.getAdapterPosition()).getCover(),
                adapter.seriesList.get(holder.getAdapterPosition()).getPlot(),
                adapter.seriesList.get(holder.getAdapterPosition()).getCast(),
                adapter.seriesList.get(holder.getAdapterPosition()).getDirector(),
                adapter.seriesList.get(holder.getAdapterPosition()).getGenre(),
                adapter.seriesList.get(holder.getAdapterPosition()).getReleaseDate(),
                adapter.seriesList.get(holder.getAdapterPosition()).getLastModified(),
                adapter.seriesList.get(holder.getAdapterPosition()).getRating(),
                adapter.seriesList.get(holder.getAdapterPosition()).getBackdropPath(),
                adapter.seriesList.get(holder.getAdapterPosition()).getYoutubeTrailer());

        // Returning true consumes the long press so that no click is also delivered.
        return true;
    }
}
