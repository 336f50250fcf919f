/*
 * When a series row is long-pressed, gathers that series' fields and opens MovieFragmentAdapter's
 * popup menu for the holder. It returns true so that the press is consumed.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.view.View;

class SeriesLongClickListener implements View.OnLongClickListener {
    final MovieFragmentAdapter adapter;
    final MovieFragmentAdapter.MovieFragmentViewHolder holder;

    SeriesLongClickListener(MovieFragmentAdapter adapter, MovieFragmentAdapter.MovieFragmentViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        // Arguments are passed in the order the parameters of showPopupMenu are declared.
        adapter.showPopupMenu(
                holder,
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
        return true;
    }
}
