/*
 * Reacts to a long press on a movie row by reading the row's stream id, category id, name, type,
 * icon and extension from the adapter's movieList and passing them to the adapter's showPopupMenu,
 * which builds the menu. The position is read from the holder at press time rather than fixed at
 * bind time, so it follows rows that moved after binding.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.view.View;

/**
 * Long press on a movie row opens the popup menu with the row's current values.
 */
class FavMovieSubCatLongClickListener implements View.OnLongClickListener {
    private final FavMovieSubCatAdapter adapter;
    /**
     * The holder, not a stored index, locates the row; a holder with no position gives NO_POSITION
     * (-1) and get() then throws.
     */
    private final FavMovieSubCatAdapter.MovieViewHolder holder;

    FavMovieSubCatLongClickListener(FavMovieSubCatAdapter adapter, FavMovieSubCatAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        // intValue() unboxes the stream id, so a null id throws NullPointerException here.
        this.adapter.showPopupMenu(this.holder,
                this.adapter.movieList.get(this.holder.getAdapterPosition()).getStreamId()
                        .intValue(),
                this.adapter.movieList
                        .get(this.holder.getAdapterPosition())
                        .getCategoryId(),
                this.adapter.movieList
                        .get(this.holder.getAdapterPosition())
                        .getName(),
                this.adapter.movieList
                        .get(this.holder.getAdapterPosition())
                        .getStreamType(),
                this.adapter.movieList
                        .get(this.holder.getAdapterPosition())
                        .getStreamIcon(),
                this.adapter.movieList
                        .get(this.holder.getAdapterPosition())
                        .getContainerExtension());
        // Returning true consumes the event so the click listener does not also run.
        return true;
    }
}
