/*
 * Opens the options popup for a long-pressed grid card by passing the card's current fields from
 * displayedMovies to MovieCategoryAdapter2.showPopupMenu.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.view.View;

/**
 * Long click listener for movie items
 */
class MovieLongClickListener implements View.OnLongClickListener {
    final MovieCategoryAdapter2 adapter;
    final MovieCategoryAdapter2.MovieHolder holder;

    MovieLongClickListener(MovieCategoryAdapter2 adapter, MovieCategoryAdapter2.MovieHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        // Each value is read at the moment of the long press, after any search has replaced
        // displayedMovies.
        adapter.showPopupMenu(
                holder,
                adapter.displayedMovies.get(holder.getAdapterPosition()).getStreamId(),
                adapter.displayedMovies.get(holder.getAdapterPosition()).getCategoryId(),
                adapter.displayedMovies.get(holder.getAdapterPosition()).getName(),
                adapter.displayedMovies.get(holder.getAdapterPosition()).getStreamType(),
                adapter.displayedMovies.get(holder.getAdapterPosition()).getStreamIcon(),
                adapter.displayedMovies.get(holder.getAdapterPosition()).getContainerExtension()
        );
        // Returning true consumes the long press, so MovieClickListener does not also fire.
        return true;
    }
}
