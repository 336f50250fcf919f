/*
 * Opens the favourites popup of a SeriesListAdapter when a row is long-pressed. It keeps the
 * adapter and the row's holder, reads the pressed series from the adapter's list by the holder's
 * position at press time, and passes all its fields to showFavoritePopup.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.view.View;

class SeriesLongClickListener implements View.OnLongClickListener {
    final SeriesListAdapter adapter;
    final SeriesListAdapter.SeriesViewHolder holder;

    SeriesLongClickListener(SeriesListAdapter SeriesListAdapter, SeriesListAdapter.SeriesViewHolder seriesViewHolder) {
        this.adapter = SeriesListAdapter;
        this.holder = seriesViewHolder;
    }

    @Override
    public boolean onLongClick(View view) {
        // The director and genre getters fill their own slots, and last-modified is passed in the
        // rating slot. The order must match showFavoritePopup's parameters.
        this.adapter.showFavoritePopup(this.holder, this.adapter.seriesList.get(this.holder.getAdapterPosition()).getSeriesId(), this.adapter.seriesList.get(this.holder.getAdapterPosition()).getName(), this.adapter.seriesList.get(this.holder.getAdapterPosition()).getCover(), this.adapter.seriesList.get(this.holder.getAdapterPosition()).getPlot(), this.adapter.seriesList.get(this.holder.getAdapterPosition()).getCast(), this.adapter.seriesList.get(this.holder.getAdapterPosition()).getDirector(), this.adapter.seriesList.get(this.holder.getAdapterPosition()).getGenre(), this.adapter.seriesList.get(this.holder.getAdapterPosition()).getReleaseDate(), this.adapter.seriesList.get(this.holder.getAdapterPosition()).getLastModified(), this.adapter.seriesList.get(this.holder.getAdapterPosition()).getRating(), this.adapter.seriesList.get(this.holder.getAdapterPosition()).getBackdropPath(), this.adapter.seriesList.get(this.holder.getAdapterPosition()).getYoutubeTrailer());
        // Returning true consumes the long press, so the row's click listener does not also fire.
        return true;
    }
}
