/*
 * Opens the adapter's options popup on a long press, reading the movie's fields from the current
 * movies list at the holder's position.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.view.View;

class FavoriteMovieLongClickListener implements View.OnLongClickListener {
    final FavoriteMovieAdapter adapter;
    final FavoriteMovieAdapter.FavoriteMovieViewHolder holder;

    FavoriteMovieLongClickListener(FavoriteMovieAdapter adapter, FavoriteMovieAdapter.FavoriteMovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.showPopupMenu(this.holder, adapter.movies.get(this.holder.getAdapterPosition()).getStreamId(), adapter.movies.get(this.holder.getAdapterPosition()).getCategoryId(), adapter.movies.get(this.holder.getAdapterPosition()).getName(),
                adapter.movies.get(this.holder.getAdapterPosition()).getStreamType(), adapter.movies.get(this.holder.getAdapterPosition()).getStreamIcon(),
                adapter.movies.get(this.holder.getAdapterPosition()).getContainerExtension());
        // Returning true consumes the long press, so the card's click listener does not also fire.
        return true;
    }
}
