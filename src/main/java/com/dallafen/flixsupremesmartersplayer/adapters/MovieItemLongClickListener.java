/*
 * Turns a long press on a movie card into the adapter's popup menu, passing the fields of the
 * movie at the holder's current adapter position.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.view.View;

class MovieItemLongClickListener implements View.OnLongClickListener {
    final MovieSubCategoryAdapter.MovieViewHolder holder;
    final MovieSubCategoryAdapter adapter;

    MovieItemLongClickListener(MovieSubCategoryAdapter adapter, MovieSubCategoryAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        adapter.showPopupMenu(holder, adapter.movies.get(holder.getAdapterPosition()).getStreamId(), adapter.movies.get(holder.getAdapterPosition()).getCategoryId(), adapter.movies.get(holder.getAdapterPosition()).getName(), adapter.movies.get(holder.getAdapterPosition()).getStreamType(), adapter.movies.get(holder.getAdapterPosition()).getStreamIcon(), adapter.movies.get(holder.getAdapterPosition()).getContainerExtension());
        // Returning true consumes the long press, so the card's regular click listener does not
        // also fire when the finger lifts.
        return true;
    }
}
