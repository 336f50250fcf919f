/*
 * Opens a row's popup menu on a long press. It reads the pressed SeriesItem's fields from the
 * owning MovieListAdapter and passes them to showPopupMenu, which builds the menu and its click
 * handler.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.view.View;

class ItemLongClickListener2 implements View.OnLongClickListener {
    final MovieListAdapter owner;
    final MovieListAdapter.ItemViewHolder holder;
    final int position;

    ItemLongClickListener2(MovieListAdapter owner, MovieListAdapter.ItemViewHolder holder, int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        // The first five values come from the current adapter position and the rest from the
        // bind-time position.
        owner.showPopupMenu(this.holder, owner.items.get(this.holder.getAdapterPosition()).getMovieSeriesId(), owner.items.get(this.holder.getAdapterPosition()).getName(), owner.items.get(this.holder.getAdapterPosition()).getStreamType(), owner.items.get(this.holder.getAdapterPosition()).getMovieSeriesImage(), owner.items.get(this.holder.getAdapterPosition()).getContainerExtension(), owner.items.get(this.position).getPlot(), owner.items.get(this.position).getCast(), owner.items.get(this.position).getBackdropPath(), owner.items.get(this.position).getDirector(), owner.items.get(this.position).getGenre(), owner.items.get(this.position).getRating(), owner.items.get(this.position).getReleaseDate(), owner.items.get(this.position).getYoutubeTrailer());
        // Returning true marks the long press as consumed, so the row's plain click listener does
        // not also fire and open a detail screen.
        return true;
    }
}
