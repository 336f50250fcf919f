/*
 * Turns a long press on a series card into a call to SeriesAdapter.showPopupMenu. It reads the
 * series at the holder's current adapter position and passes its id plus eleven detail values.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.view.View;

class SeriesLongClickListener implements View.OnLongClickListener {

    final SeriesAdapter adapter;
    final SeriesAdapter.SeriesViewHolder holder;

    SeriesLongClickListener(SeriesAdapter adapter, SeriesAdapter.SeriesViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        // Every value after the id is positional and all share the same declared type in
        // showPopupMenu, so swapping two of them would still compile but would hand the wrong
        // details to the menu actions.
        adapter.showPopupMenu(holder, adapter.movies.get(holder.getAdapterPosition()).getSeriesId(),
                adapter.movies.get(holder.getAdapterPosition()).getName(),
                adapter.movies.get(holder.getAdapterPosition()).getCover(),
                adapter.movies.get(holder.getAdapterPosition()).getPlot(),
                adapter.movies.get(holder.getAdapterPosition()).getCast(),
                adapter.movies.get(holder.getAdapterPosition()).getDirector(),
                adapter.movies.get(holder.getAdapterPosition()).getGenre(),
                adapter.movies.get(holder.getAdapterPosition()).getReleaseDate(),
                adapter.movies.get(holder.getAdapterPosition()).getLastModified(),
                adapter.movies.get(holder.getAdapterPosition()).getRating(),
                adapter.movies.get(holder.getAdapterPosition()).getBackdropPath(),
                adapter.movies.get(holder.getAdapterPosition()).getYoutubeTrailer());
        // Returning true consumes the long press, so no ordinary click follows that would also
        // open the detail screen.
        return true;
    }
}
