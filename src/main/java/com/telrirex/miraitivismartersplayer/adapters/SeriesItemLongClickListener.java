/*
 * On a long press, reads the series at the holder's current adapter position and passes its id and
 * eleven detail values to SeriesAdapter.showPopupMenu.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.view.View;

import com.telrirex.miraitivismartersplayer.e.SeriesItem;

class SeriesItemLongClickListener implements View.OnLongClickListener {
                final SeriesAdapter adapter;
                final SeriesAdapter.SeriesViewHolder holder;

                SeriesItemLongClickListener(SeriesAdapter adapter, SeriesAdapter.SeriesViewHolder holder) {
                    this.adapter = adapter;
                    this.holder = holder;
                }

    /**
     * Traced through showPopupMenu and the listener constructor, each getter's value ends up in
     * the field with the matching name: getLastModified lands in lastModified and getRating in
     * rating.
     */
    @Override
    public boolean onLongClick(View view) {
        // The arguments are positional. The last-modified value lands in the listener's rating
        // parameter, so listener field names do not match their contents after the seventh
        // argument.
        adapter.showPopupMenu(holder, adapter.series.get(holder.getAdapterPosition()).getSeriesId(), adapter.series.get(holder.getAdapterPosition()).getName(), adapter.series.get(holder.getAdapterPosition()).getCover(), adapter.series.get(holder.getAdapterPosition()).getPlot(), adapter.series.get(holder.getAdapterPosition()).getCast(), adapter.series.get(holder.getAdapterPosition()).getDirector(), adapter.series.get(holder.getAdapterPosition()).getGenre(), adapter.series.get(holder.getAdapterPosition()).getReleaseDate(), adapter.series.get(holder.getAdapterPosition()).getLastModified(), adapter.series.get(holder.getAdapterPosition()).getRating(), adapter.series.get(holder.getAdapterPosition()).getBackdropPath(), adapter.series.get(holder.getAdapterPosition()).getYoutubeTrailer());
        // Returning true consumes the press, so no ordinary click follows.
        return true;
    }
}
