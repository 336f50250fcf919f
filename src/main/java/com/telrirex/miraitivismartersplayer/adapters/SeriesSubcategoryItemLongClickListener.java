/*
 * Turns a long press on a series card into one showPopupMenu call on the owning adapter. The call
 * passes the holder and twelve values of the series at the holder's current adapter position in
 * owner.items.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.view.View;

/**
 * A long press opens the favourite and playlist menu for the pressed series.
 */
class SeriesSubcategoryItemLongClickListener implements View.OnLongClickListener {
    final SeriesSubcategoryAdapter owner;
    /**
     * The holder is stored rather than an index, so each press looks up the card's position at
     * that moment.
     */
    final SeriesSubcategoryAdapter.MovieViewHolder holder;

    SeriesSubcategoryItemLongClickListener(SeriesSubcategoryAdapter movieAdapter, SeriesSubcategoryAdapter.MovieViewHolder movieViewHolder) {
        this.owner = movieAdapter;
        this.holder = movieViewHolder;
    }

    /**
     * Every argument calls getAdapterPosition again. If the card has already been removed, it
     * returns -1 and the first get throws before the menu opens.
     */
    @Override
    public boolean onLongClick(View v) {
        // Passes the series id where showPopupMenu expects a position; the menu and database calls
        // treat it as an id.
        owner.showPopupMenu(
                holder,
                owner.items.get(holder.getAdapterPosition()).getSeriesId(),
                owner.items.get(holder.getAdapterPosition()).getName(),
                owner.items.get(holder.getAdapterPosition()).getCover(),
                owner.items.get(holder.getAdapterPosition()).getPlot(),
                owner.items.get(holder.getAdapterPosition()).getCast(),
                owner.items.get(holder.getAdapterPosition()).getDirector(),
                owner.items.get(holder.getAdapterPosition()).getGenre(),
                owner.items.get(holder.getAdapterPosition()).getReleaseDate(),
                owner.items.get(holder.getAdapterPosition()).getLastModified(),
                owner.items.get(holder.getAdapterPosition()).getRating(),
                owner.items.get(holder.getAdapterPosition()).getBackdropPath(),
                owner.items.get(holder.getAdapterPosition()).getYoutubeTrailer()
        );

        // Returning true consumes the long press, so the click listener isn't fired too.
        return true;
    }
}
