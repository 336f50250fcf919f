/*
 * On a long press, passes every field of the series at the holder's current position, plus the
 * holder itself, to the adapter's showPopupMenu.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.view.View;

import com.garvilor.dsvodsmatersplayer.model.SeriesDetail;

/**
 * Long press opens the adapter's popup menu for the series at the holder's current position.
 */
class SeriesListLongClickListener implements View.OnLongClickListener {
    final SeriesListAdapter adapter;
    final SeriesListAdapter.SeriesViewHolder holder;

    SeriesListLongClickListener(SeriesListAdapter adapter, SeriesListAdapter.SeriesViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        SeriesListAdapter seriesListAdapter = this.adapter;
        // The arguments run in this order: id, name, cover, plot, cast, director, genre, release
        // date, last modified, rating, backdrop, trailer. This matches the field order of the
        // SeriesListMenuListener constructor, and because these are all Strings only their
        // position keeps them apart.
        SeriesListAdapter.SeriesViewHolder seriesViewHolder = this.holder;
        // The item is re-read by the current adapter position for every argument.
        seriesListAdapter.showPopupMenu(seriesViewHolder, ((SeriesDetail) this.adapter.series.get(this.holder.getAdapterPosition())).getSeriesId(), ((SeriesDetail) this.adapter.series.get(this.holder.getAdapterPosition())).getName(), ((SeriesDetail) this.adapter.series.get(this.holder.getAdapterPosition())).getCover(), ((SeriesDetail) this.adapter.series.get(this.holder.getAdapterPosition())).getPlot(), ((SeriesDetail) this.adapter.series.get(this.holder.getAdapterPosition())).getCast(), ((SeriesDetail) this.adapter.series.get(this.holder.getAdapterPosition())).getDirector(), ((SeriesDetail) this.adapter.series.get(this.holder.getAdapterPosition())).getGenre(), ((SeriesDetail) this.adapter.series.get(this.holder.getAdapterPosition())).getReleaseDate(), ((SeriesDetail) this.adapter.series.get(this.holder.getAdapterPosition())).getLastModified(), ((SeriesDetail) this.adapter.series.get(this.holder.getAdapterPosition())).getRating(), ((SeriesDetail) this.adapter.series.get(this.holder.getAdapterPosition())).getBackdropPath(), ((SeriesDetail) this.adapter.series.get(this.holder.getAdapterPosition())).getYoutubeTrailer());
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
