/*
 * Opens the adapter's options menu for the long-pressed row, passing that item's id, category,
 * name, type, icon and extension read at the current adapter position.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.view.View;

class FavoriteMovieLongClickListener implements View.OnLongClickListener {
    final FavoriteMovieAdapter.FavoriteMovieViewHolder holder;
    final FavoriteMovieAdapter adapter;

    FavoriteMovieLongClickListener(FavoriteMovieAdapter fav, FavoriteMovieAdapter.FavoriteMovieViewHolder holder) {
        this.adapter = fav;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        this.adapter.showPopupMenu(this.holder, this.adapter.movies.get(holder.getAdapterPosition()).getStreamId(),
                adapter.movies.get(holder.getAdapterPosition()).getCategoryId(),
                adapter.movies.get(holder.getAdapterPosition()).getName(),
                adapter.movies.get(holder.getAdapterPosition()).getStreamType(),
                adapter.movies.get(holder.getAdapterPosition()).getStreamIcon(),
                adapter.movies.get(holder.getAdapterPosition()).getContainerExtension());
        // Returning true consumes the long press, so the row's click listener does not also fire.
        return true;
    }
}
