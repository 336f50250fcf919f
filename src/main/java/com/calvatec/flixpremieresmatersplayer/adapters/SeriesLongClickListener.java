/*
 * Opens the series popup menu for a long-pressed row, passing every field of the series at the
 * holder's current adapter position, including the episode run time, which the tap listener does
 * not send. Returning true consumes the long press, so no click follows it.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.view.View;

class SeriesLongClickListener implements View.OnLongClickListener {
    private final SeriesListAdapter adapter;
    private final SeriesListAdapter.SeriesViewHolder holder;

    public SeriesLongClickListener(SeriesListAdapter seriesListAdapter, SeriesListAdapter.SeriesViewHolder holder) {
        this.adapter = seriesListAdapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        // The position is re-read for each argument at press time, so every value comes from the
        // series the row shows now; the holder must have a valid position.
        adapter.showSeriesPopupMenu(holder,
                adapter.series.get(holder.getAdapterPosition()).getSeriesId(),
                adapter.series.get(holder.getAdapterPosition()).getName(),
                adapter.series.get(holder.getAdapterPosition()).getCover(),
                adapter.series.get(holder.getAdapterPosition()).getPlot(),
                adapter.series.get(holder.getAdapterPosition()).getCast(),
                adapter.series.get(holder.getAdapterPosition()).getDirector(),
                adapter.series.get(holder.getAdapterPosition()).getGenre(),
                adapter.series.get(holder.getAdapterPosition()).getReleaseDate(),
                adapter.series.get(holder.getAdapterPosition()).getEpisodeRunTime(),
                adapter.series.get(holder.getAdapterPosition()).getRating(),
                adapter.series.get(holder.getAdapterPosition()).getBackdropPath(),
                adapter.series.get(holder.getAdapterPosition()).getYoutubeTrailer());
        return true;
    }
}
