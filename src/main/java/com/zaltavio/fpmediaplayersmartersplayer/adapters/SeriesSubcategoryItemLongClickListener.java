/*
 * Handles long presses on a series card. It resolves the item at the holder's current adapter
 * position. It passes that item's series id and eleven text fields to
 * SeriesSubcategoryAdapter.showFavoritePopup, which decides which favourite option to reveal.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.view.View;

/**
 * A long press opens the favourite popup for the item at the holder's current position.
 */
class SeriesSubcategoryItemLongClickListener implements View.OnLongClickListener {
    final SeriesSubcategoryAdapter adapter;
    /**
     * The holder is kept instead of an index so the row is resolved when the press happens.
     */
    final SeriesSubcategoryAdapter.MovieViewHolder holder;


    SeriesSubcategoryItemLongClickListener(SeriesSubcategoryAdapter movieSubCategoryAdapter, SeriesSubcategoryAdapter.MovieViewHolder holder) {
        this.adapter = movieSubCategoryAdapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning true consumes the press, so no click follows.
        this.adapter.showFavoritePopup(this.holder, this.adapter.items.get(this.holder.getAdapterPosition()).getSeriesId(), this.adapter.items.get(this.holder.getAdapterPosition()).getName(),
                this.adapter.items.get(holder.getAdapterPosition()).getCover(), this.adapter.items.get(this.holder.getAdapterPosition()).getPlot(),

                this.adapter.items.get(this.holder.getAdapterPosition()).getCast(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getDirector(), this.adapter.items.get(this.holder.getAdapterPosition()).getGenre(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getReleaseDate(), this.adapter.items.get(this.holder.getAdapterPosition()).getLastModified(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getRating(), this.adapter.items.get(this.holder.getAdapterPosition()).getBackdropPath(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getYoutubeTrailer());
        // This line is reached only if every lookup above succeeds; a position of -1 makes
        // items.get throw first.
        return true;
    }
}
