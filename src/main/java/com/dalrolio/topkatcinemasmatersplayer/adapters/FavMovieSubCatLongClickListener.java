/*
 * Turns a long press on a favourite movie row into a call to FavMovieSubCatAdapter.showPopupMenu.
 * It passes the holder and six fields of the current StreamItem in a fixed order: stream id,
 * category id, name, stream type, icon and container extension.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.view.View;

import com.dalrolio.topkatcinemasmatersplayer.model.StreamItem;

/**
 * Long-press handler for a row of FavMovieSubCatAdapter; it opens that adapter's popup menu for
 * the pressed item.
 */
class FavMovieSubCatLongClickListener implements View.OnLongClickListener {
    /**
     * Supplies the movies list and the showPopupMenu method that this listener calls.
     */
    final FavMovieSubCatAdapter adapter;
    final FavMovieSubCatAdapter.MovieSubCatViewHolder holder;

    FavMovieSubCatLongClickListener(FavMovieSubCatAdapter adapter, FavMovieSubCatAdapter.MovieSubCatViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * The stream id is unboxed with intValue(), so a null id throws before the menu opens.
     */
    @Override
    public boolean onLongClick(View view) {
        // The row is looked up by getAdapterPosition() at press time, not at bind time, so it
        // follows later inserts and removals. A stale position outside movies would throw here.
        this.adapter.showPopupMenu(this.holder, this.adapter.movies.get(this.holder.getAdapterPosition()).getStreamId().intValue(), this.adapter.movies.get(this.holder.getAdapterPosition()).getCategoryId(), this.adapter.movies.get(this.holder.getAdapterPosition()).getName(), this.adapter.movies.get(this.holder.getAdapterPosition()).getStreamType(), this.adapter.movies.get(this.holder.getAdapterPosition()).getStreamIcon(), this.adapter.movies.get(this.holder.getAdapterPosition()).getContainerExtension());
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
