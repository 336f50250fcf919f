/*
 * Opens the favourite and playlist menu for a series row on a long press. It finds the item
 * through the holder's adapter position at press time, not a position stored at bind time. It then
 * passes the series id and every detail string to showFavouriteMenu.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.view.View;

class SeriesLongClickListener2 implements View.OnLongClickListener {
    final SeriesListAdapter adapter;
    final SeriesListAdapter.SeriesViewHolder holder;

    SeriesLongClickListener2(SeriesListAdapter seriesListAdapter, SeriesListAdapter.SeriesViewHolder seriesViewHolder) {
        this.adapter = seriesListAdapter;
        this.holder = seriesViewHolder;
    }

    @Override
    public boolean onLongClick(View view) {
        // The arguments are passed in the exact order showFavouriteMenu declares them: id, name,
        // cover, plot, cast, director, genre, release date, last modified, rating, backdrop and
        // trailer.
        this.adapter.showFavouriteMenu(this.holder,
                this.adapter.items.get(this.holder.getAdapterPosition()).getSeriesId(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getName(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getCover(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getPlot(),

                this.adapter.items.get(this.holder.getAdapterPosition()).getCast(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getDirector(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getGenre(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getReleaseDate(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getLastModified(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getRating(),

                this.adapter.items.get(this.holder.getAdapterPosition()).getBackdropPath(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getYoutubeTrailer()
        );

        // Returning true consumes the long press, so the row's tap listener does not also open the
        // detail screen.
        return true;
    }
}
