/*
 * Opens the adapter's popup menu on a long press of a series row, passing every field of the item
 * at the row's current adapter position.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.model.SeriesItem;

class MovieLongClickListener6 implements View.OnLongClickListener{
    final FavoriteSeriesAdapter adapter;
    /**
     * The holder is kept, not a fixed index, so the item is looked up where the row sits at press
     * time.
     */
    final FavoriteSeriesAdapter.MovieViewHolder holder;

    MovieLongClickListener6(FavoriteSeriesAdapter adapter, FavoriteSeriesAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        this.adapter.showPopupMenu(this.holder, this.adapter.items.get(this.holder.getAdapterPosition()).getSeriesId(), this.adapter.items.get(this.holder.getAdapterPosition()).getName(), this.adapter.items.get(this.holder.getAdapterPosition()).getCover(), this.adapter.items.get(this.holder.getAdapterPosition()).getPlot(), this.adapter.items.get(this.holder.getAdapterPosition()).getCast(), this.adapter.items.get(this.holder.getAdapterPosition()).getDirector(), this.adapter.items.get(this.holder.getAdapterPosition()).getGenre(), this.adapter.items.get(this.holder.getAdapterPosition()).getReleaseDate(), this.adapter.items.get(this.holder.getAdapterPosition()).getLastModified(), this.adapter.items.get(this.holder.getAdapterPosition()).getRating(), this.adapter.items.get(this.holder.getAdapterPosition()).getBackdropPath(), this.adapter.items.get(this.holder.getAdapterPosition()).getYoutubeTrailer());
        // Returning true consumes the long press, so the view does not also handle it as a plain
        // click.
        return true;
    }
}
