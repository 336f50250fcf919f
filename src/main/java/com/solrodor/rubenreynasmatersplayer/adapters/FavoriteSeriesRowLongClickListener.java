/*
 * Turns a long press on a favourite-series row into a call to the adapter's showSeriesMenu. It
 * passes the holder and twelve fields of the series at the holder's adapter position, read at the
 * moment of the press. Unlike the tap listener, it does not use an index fixed at bind time.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.view.View;

import com.solrodor.rubenreynasmatersplayer.models.SeriesStream;

/**
 * Passes the long-pressed series' fields to the adapter's menu in the order showSeriesMenu
 * declares them.
 */
class FavoriteSeriesRowLongClickListener implements View.OnLongClickListener {
    final FavoriteSeriesRowAdapter adapter;
    /**
     * The holder is kept instead of a fixed int so that getAdapterPosition is asked on every
     * press, giving the row's index at that moment rather than at binding.
     */
    final FavoriteSeriesRowAdapter.SeriesViewHolder holder;

    FavoriteSeriesRowLongClickListener(FavoriteSeriesRowAdapter adapter, FavoriteSeriesRowAdapter.SeriesViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {

        // The eighth argument fills the genre parameter with getGenre().
        this.adapter.showSeriesMenu(this.holder, this.adapter.series.get(this.holder.getAdapterPosition()).getSeriesId(), this.adapter.series.get(this.holder.getAdapterPosition()).getName(), this.adapter.series.get(this.holder.getAdapterPosition()).getCover(), this.adapter.series.get(this.holder.getAdapterPosition()).getPlot(), this.adapter.series.get(this.holder.getAdapterPosition()).getCast(), this.adapter.series.get(this.holder.getAdapterPosition()).getDirector(), this.adapter.series.get(this.holder.getAdapterPosition()).getGenre(), this.adapter.series.get(this.holder.getAdapterPosition()).getReleaseDate(), this.adapter.series.get(this.holder.getAdapterPosition()).getLastModified(), this.adapter.series.get(this.holder.getAdapterPosition()).getRating(), this.adapter.series.get(this.holder.getAdapterPosition()).getBackdropPath(), this.adapter.series.get(this.holder.getAdapterPosition()).getYoutubeTrailer());

        // Returning true consumes the long press, so the tap listener does not fire as well.
        return true;
    }
}
