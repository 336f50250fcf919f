/*
 * Opens the row's popup menu on a long press. It hands adapter.showPopupMenu the holder and the
 * series' details, read from adapter.items at the holder's current adapter position.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.view.View;

class MovieItemLongClickListener implements View.OnLongClickListener {
    final SeriesSubCategoryAdapter adapter;

    final SeriesSubCategoryAdapter.MovieViewHolder holder;

    MovieItemLongClickListener(final SeriesSubCategoryAdapter movieSubRVAdapter, final SeriesSubCategoryAdapter.MovieViewHolder movieViewHolder) {
        this.adapter = movieSubRVAdapter;
        this.holder = movieViewHolder;
    }

    @Override
    public boolean onLongClick(View view) {
        // The arguments follow showPopupMenu's order, with getLastModified placed between the
        // release date and the rating.
        adapter.showPopupMenu(holder, adapter.items.get(holder.getAdapterPosition()).getSeriesId(), adapter.items.get(holder.getAdapterPosition()).getName(), adapter.items.get(holder.getAdapterPosition()).getCover(), adapter.items.get(holder.getAdapterPosition()).getPlot(), adapter.items.get(holder.getAdapterPosition()).getCast(), adapter.items.get(holder.getAdapterPosition()).getDirector(), adapter.items.get(holder.getAdapterPosition()).getGenre(), adapter.items.get(holder.getAdapterPosition()).getReleaseDate(), adapter.items.get(holder.getAdapterPosition()).getLastModified(), adapter.items.get(holder.getAdapterPosition()).getRating(), adapter.items.get(holder.getAdapterPosition()).getBackdropPath(), adapter.items.get(holder.getAdapterPosition()).getYoutubeTrailer());
        // Returning true consumes the long press, so the view does not also treat it as a click.
        return true;
    }
}
