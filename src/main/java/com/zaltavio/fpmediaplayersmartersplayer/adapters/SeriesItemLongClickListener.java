/*
 * On a long press, reads the series under the holder's current adapter position and passes its id
 * and eleven other fields to showFavoritePopup. It returns true so the press is consumed.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.view.View;

class SeriesItemLongClickListener implements View.OnLongClickListener {
    final MovieSubCategoryFragmentAdapter adapter;
    final MovieSubCategoryFragmentAdapter.MovieFragmentViewHolder holder;


    SeriesItemLongClickListener(MovieSubCategoryFragmentAdapter adapter, MovieSubCategoryFragmentAdapter.MovieFragmentViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }


    @Override
    public boolean onLongClick(View v) {
        // Unlike the click listener, which keeps a fixed position, this asks the holder for its
        // position at press time on every lookup, so it follows the row if the items have moved.
        adapter.showFavoritePopup(this.holder, adapter.items.get(this.holder.getAdapterPosition()).getSeriesId(), adapter.items.get(this.holder.getAdapterPosition()).getName(), adapter.items.get(holder.getAdapterPosition()).getCover(), adapter.items.get(this.holder.getAdapterPosition()).getPlot(), adapter.items.get(this.holder.getAdapterPosition()).getCast(), adapter.items.get(this.holder.getAdapterPosition()).getDirector(), adapter.items.get(this.holder.getAdapterPosition()).getGenre(), adapter.items.get(this.holder.getAdapterPosition()).getReleaseDate(), adapter.items.get(this.holder.getAdapterPosition()).getLastModified(), adapter.items.get(this.holder.getAdapterPosition()).getRating(), adapter.items.get(this.holder.getAdapterPosition()).getBackdropPath(), adapter.items.get(this.holder.getAdapterPosition()).getYoutubeTrailer());
        return true;
    }
}
