/*
 * Opens the series popup menu of a SeriesSubCategoryAdapter when a row is long-pressed, passing
 * every field of the pressed item. It keeps the adapter and the row's holder. It finds the item
 * through the holder's current adapter position at press time, so the data matches the row even if
 * the list changed after binding.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.view.View;

class MoviePopupLongClickListener implements View.OnLongClickListener {
    final SeriesSubCategoryAdapter adapter;
    final SeriesSubCategoryAdapter.SubCategoryViewHolder holder;

    MoviePopupLongClickListener(SeriesSubCategoryAdapter MovieSubCategoryAdapter, SeriesSubCategoryAdapter.SubCategoryViewHolder subCategoryViewHolder) {
        this.adapter = MovieSubCategoryAdapter;
        this.holder = subCategoryViewHolder;
    }

    @Override
    public boolean onLongClick(View view) {
        // Every field is read from the adapter's items list, which a search swaps for filtered
        // results, so the index is taken from the holder at press time rather than stored when the
        // row was bound.
        SeriesSubCategoryAdapter movieSubCategoryAdapter = this.adapter;
        // The director and genre getters fill their own slots, and the last-modified value is
        // passed in the slot after release date. Returning true consumes the long press so no click follows.
        movieSubCategoryAdapter.showPopupMenu(this.holder, movieSubCategoryAdapter.items.get(this.holder.getAdapterPosition()).getSeriesId(), this.adapter.items.get(this.holder.getAdapterPosition()).getName(), this.adapter.items.get(this.holder.getAdapterPosition()).getCover(), this.adapter.items.get(this.holder.getAdapterPosition()).getPlot(), this.adapter.items.get(this.holder.getAdapterPosition()).getCast(), this.adapter.items.get(this.holder.getAdapterPosition()).getDirector(), this.adapter.items.get(this.holder.getAdapterPosition()).getGenre(), this.adapter.items.get(this.holder.getAdapterPosition()).getReleaseDate(), this.adapter.items.get(this.holder.getAdapterPosition()).getLastModified(), this.adapter.items.get(this.holder.getAdapterPosition()).getRating(), this.adapter.items.get(this.holder.getAdapterPosition()).getBackdropPath(), this.adapter.items.get(this.holder.getAdapterPosition()).getYoutubeTrailer());
        return true;
    }
}
