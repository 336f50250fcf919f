/*
 * Opens FragmentMovieAdapter's popup menu for a long-pressed series row, passing the holder and
 * twelve fields of that series read from items.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.view.View;

class SeriesLongClickListener implements View.OnLongClickListener {
    final FragmentMovieAdapter.FragmentMovieViewHolder holder;
    final FragmentMovieAdapter adapter;

    SeriesLongClickListener(FragmentMovieAdapter adapterReference,FragmentMovieAdapter.FragmentMovieViewHolder holderReference) {
        this.adapter = adapterReference;
        this.holder = holderReference;
    }

    @Override
    public boolean onLongClick(View view) {
        // The index comes from holder.getAdapterPosition at press time instead of a stored one, so
        // it follows the row after moves; it is read once per field, and the holder must have a
        // valid position when the press arrives.
        adapter.showPopupMenu(holder, adapter.items.get(holder.getAdapterPosition()).getSeriesId(),
                adapter.items.get(holder.getAdapterPosition()).getName(),
                adapter.items.get(holder.getAdapterPosition()).getCover(),
                adapter.items.get(holder.getAdapterPosition()).getPlot(),
                adapter.items.get(holder.getAdapterPosition()).getCast(),
                adapter.items.get(holder.getAdapterPosition()).getDirector(),
                adapter.items.get(holder.getAdapterPosition()).getGenre(),
                adapter.items.get(holder.getAdapterPosition()).getReleaseDate(),
                adapter.items.get(holder.getAdapterPosition()).getRating5Based(),
                adapter.items.get(holder.getAdapterPosition()).getRating(),
                adapter.items.get(holder.getAdapterPosition()).getBackdropPath(),
                adapter.items.get(holder.getAdapterPosition()).getYoutubeTrailer());
       // Returning true consumes the long press, so no click follows.
       return true;
    }
}
