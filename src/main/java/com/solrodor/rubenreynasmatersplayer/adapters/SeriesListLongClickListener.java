/*
 * Handles a long press on a PlaylistMovieAdapter row by passing the holder and the fields of the
 * item at its current adapter position to the adapter's showPopupMenu.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.view.View;

class SeriesListLongClickListener implements View.OnLongClickListener {
    final PlaylistMovieAdapter adapter;
    final PlaylistMovieAdapter.PlaylistViewHolder holder;

    SeriesListLongClickListener(PlaylistMovieAdapter adapter, PlaylistMovieAdapter.PlaylistViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        // The position is read again for each argument, and the twelve values must stay in the
        // order of showPopupMenu's parameters, since they are matched by position and most are
        // Strings.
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
                adapter.items.get(holder.getAdapterPosition()).getYoutubeTrailer()
        );
        // Returning true consumes the long press, so no ordinary click is delivered after it.
        return true;
    }
}
