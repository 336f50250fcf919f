/*
 * Turns a long press on a favourite series row into a call to FavSeriesAdapter.showPopupMenu,
 * reading twelve fields of the pressed row from adapter.seriesList: id, name, cover, plot, cast,
 * director, genre, release date, last modified, rating, backdrop and trailer. The values are
 * handed over as they stand at press time, so the menu works with the row as it was then, not as
 * it is when an item is later picked.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.view.View;

/**
 * Long press on a series row opens the popup menu built by FavSeriesAdapter.showPopupMenu.
 */
class FavSeriesLongClickListener implements View.OnLongClickListener {
    /**
     * The adapter provides both the list the fields are read from and the menu builder they are
     * passed to.
     */
    private final FavSeriesAdapter adapter;
    /**
     * The holder, not a stored index, locates the row, so rows that moved since binding are still
     * read correctly.
     */
    private final FavSeriesAdapter.SeriesViewHolder holder;

    /**
     * Made once per bind with the holder it is attached to, so the holder and the pressed view
     * always belong together.
     */
    FavSeriesLongClickListener(FavSeriesAdapter adapter, FavSeriesAdapter.SeriesViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Arguments map by position onto showPopupMenu's parameters, so their order decides which
     * value each menu action receives.
     */
    @Override
    public boolean onLongClick(View view) {
        // The position is read when pressed; a row that is being removed returns NO_POSITION (-1)
        // and get() then throws.
        this.adapter.showPopupMenu(this.holder, this.adapter
                        .seriesList
                        .get(this.holder.getAdapterPosition())
                        .getSeriesId(),
                this.adapter.seriesList.get(this.holder.getAdapterPosition())
                        .getName(),
                this.adapter.seriesList
                        .get(this.holder.getAdapterPosition())
                        .getCover(),
                this.adapter.seriesList
                        .get(this.holder.getAdapterPosition())
                        .getPlot(),
                this.adapter.seriesList
                        .get(this.holder.getAdapterPosition())
                        .getCast(),
                this.adapter.seriesList
                        .get(this.holder.getAdapterPosition())
                        .getDirector(),
                this.adapter.seriesList
                        .get(this.holder.getAdapterPosition())
                        .getGenre(),
                this.adapter.seriesList
                        .get(this.holder.getAdapterPosition())
                        .getReleaseDate(),
                this.adapter.seriesList
                        .get(this.holder.getAdapterPosition())
                        .getLastModified(),
                this.adapter.seriesList
                        .get(this.holder.getAdapterPosition())
                        .getRating(),
                this.adapter.seriesList
                        .get(this.holder.getAdapterPosition())
                        .getBackdropPath(),
                this.adapter.seriesList
                        .get(this.holder.getAdapterPosition())
                        .getYoutubeTrailer());
        // Returning true consumes the long press so the plain click handler does not also fire.
        return true;
    }
}
