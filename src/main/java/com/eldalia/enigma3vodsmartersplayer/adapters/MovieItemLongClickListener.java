package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.view.View;

/**
 * Opens the favourite menu for the long-pressed row in MovieListAdapter2, reading its current
 * adapter position.
 */
class MovieItemLongClickListener implements View.OnLongClickListener {
    final MovieListAdapter2 adapter;
    final MovieListAdapter2.MovieViewHolder holder;

    MovieItemLongClickListener(MovieListAdapter2 adapter, MovieListAdapter2.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        // The director value fills both the director and genre slots, and the last-modified value
        // fills the release-date slot, so the remaining arguments are shifted by one place.
        this.adapter.showFavoriteMenu(this.holder, this.adapter.items.get(this.holder.getAdapterPosition()).getSeriesId()
                , this.adapter.items.get(this.holder.getAdapterPosition()).getName(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getCover(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getPlot(),
                this.adapter.items.get( this.holder.getAdapterPosition()).getCast(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getDirector(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getDirector(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getReleaseDate()
                , this.adapter.items.get(this.holder.getAdapterPosition()).getLastModified()
                , this.adapter.items.get(this.holder.getAdapterPosition()).getRating(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getBackdropPath(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getYoutubeTrailer());
        // The long press is consumed, so the click listener does not open the detail screen as
        // well.
        return true;
    }
}
