/*
 * Turns a long press on a SeriesAdapter cell into a call to the adapter's showPopupMenu. It passes
 * the holder plus twelve fields of the series at the holder's adapter position, in the same order
 * FavoriteSeriesRowLongClickListener uses for showSeriesMenu.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.view.View;

/**
 * Long-press handler for SeriesAdapter rows that opens the popup menu with the row's current data.
 */
class SeriesGridLongClickListener implements View.OnLongClickListener {
    final SeriesAdapter adapter;

    /**
     * Keeping the holder rather than an int lets the index follow inserts and removals made after
     * binding, because getAdapterPosition is asked when the press happens.
     */
    final SeriesAdapter.SeriesViewHolder holder;

    SeriesGridLongClickListener(SeriesAdapter adapter, SeriesAdapter.SeriesViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        // Arguments are positional; each value is read at the holder's current adapter position
        // and must line up with showPopupMenu's parameters.
        adapter.showPopupMenu(holder,
                adapter.seriesList.get(holder.getAdapterPosition()).getSeriesId(),
                adapter.seriesList.get(holder.getAdapterPosition()).getName(),
                adapter.seriesList.get(holder.getAdapterPosition()).getCover(),
                adapter.seriesList.get(holder.getAdapterPosition()).getPlot(),
                adapter.seriesList.get(holder.getAdapterPosition()).getCast(),
                adapter.seriesList.get(holder.getAdapterPosition()).getDirector(),
                adapter.seriesList.get(holder.getAdapterPosition()).getGenre(),
                adapter.seriesList.get(holder.getAdapterPosition()).getReleaseDate(),
                adapter.seriesList.get(holder.getAdapterPosition()).getLastModified(),
                adapter.seriesList.get(holder.getAdapterPosition()).getRating(),
                adapter.seriesList.get(holder.getAdapterPosition()).getBackdropPath(),
                adapter.seriesList.get(holder.getAdapterPosition()).getYoutubeTrailer());
        // Returning true consumes the event so no click follows the long press.
        return true;
    }
}
