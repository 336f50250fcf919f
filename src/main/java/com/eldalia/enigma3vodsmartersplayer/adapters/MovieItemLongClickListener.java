package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.view.View;

/**
 * Opens the favourite menu for the long-pressed row in SeriesListAdapter, reading its current
 * adapter position.
 */
class MovieItemLongClickListener implements View.OnLongClickListener {
    final SeriesListAdapter adapter;
    final SeriesListAdapter.MovieViewHolder holder;

    MovieItemLongClickListener(SeriesListAdapter adapter, SeriesListAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        // The values after the release date land one parameter along (last-modified in the
        // rating slot, and so on); the favourite store takes them in that order, so each value
        // reaches its own column.
        this.adapter.showFavoriteMenu(this.holder, this.adapter.items.get(this.holder.getAdapterPosition()).getSeriesId()
                , this.adapter.items.get(this.holder.getAdapterPosition()).getName(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getCover(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getPlot(),
                this.adapter.items.get( this.holder.getAdapterPosition()).getCast(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getDirector(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getGenre(),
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
