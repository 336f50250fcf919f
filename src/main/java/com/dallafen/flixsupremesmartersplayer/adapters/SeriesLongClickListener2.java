/*
 * On a long press of a series row, gathers the series' id, name, cover, plot, cast, director,
 * genre, release date, last-modified value, rating, backdrop and trailer and passes them, with the
 * holder, to the adapter's showItemMenu. Unlike the episode listeners it stores no position: each
 * getter call reads holder.getAdapterPosition() at press time, so the item follows the row even
 * after the list has moved. Returning true consumes the press.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.view.View;

class SeriesLongClickListener2 implements View.OnLongClickListener {
    final SeriesAdapter3 adapter;
    final SeriesAdapter3.SeriesViewHolder holder;

    SeriesLongClickListener2(SeriesAdapter3 seriesAdapter, SeriesAdapter3.SeriesViewHolder viewHolder) {
        this.adapter = seriesAdapter;
        this.holder = viewHolder;
    }

    @Override
    public boolean onLongClick(View v) {
        this.adapter.showItemMenu(this.holder, this.adapter.series.get(this.holder.getAdapterPosition()).getSeriesId(),
                this.adapter.series.get(this.holder.getAdapterPosition()).getName(),
                this.adapter.series.get(this.holder.getAdapterPosition()).getCover(),
                this.adapter.series.get(this.holder.getAdapterPosition()).getPlot(),
                this.adapter.series.get(this.holder.getAdapterPosition()).getCast(),
                this.adapter.series.get(this.holder.getAdapterPosition()).getDirector(),
                this.adapter.series.get(this.holder.getAdapterPosition()).getGenre(),
                this.adapter.series.get(this.holder.getAdapterPosition()).getReleaseDate(),
                this.adapter.series.get(this.holder.getAdapterPosition()).getLastModified(),
                this.adapter.series.get(this.holder.getAdapterPosition()).getRating(),
                this.adapter.series.get(this.holder.getAdapterPosition()).getBackdropPath(),
                this.adapter.series.get(this.holder.getAdapterPosition()).getYoutubeTrailer());
        return true;
    }
}
