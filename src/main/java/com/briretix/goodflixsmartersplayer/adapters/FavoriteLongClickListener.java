/*
 * Opens the options popup for a long-pressed favourites row by passing the row's current fields
 * from FavoriteMovieAdapter2.movieList to the adapter's showPopupMenu.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.view.View;

/**
 * Long click listener for favorite movie items
 */
class FavoriteLongClickListener implements View.OnLongClickListener {
    final FavoriteMovieAdapter2 adapter;
    final FavoriteMovieAdapter2.FavoriteMovieHolder holder;

    FavoriteLongClickListener(FavoriteMovieAdapter2 adapter, FavoriteMovieAdapter2.FavoriteMovieHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.showPopupMenu(
                holder,
                adapter.movieList.get(holder.getAdapterPosition()).getStreamId(),
                adapter.movieList.get(holder.getAdapterPosition()).getCategoryId(),
                adapter.movieList.get(holder.getAdapterPosition()).getName(),
                adapter.movieList.get(holder.getAdapterPosition()).getStreamType(),
                adapter.movieList.get(holder.getAdapterPosition()).getStreamIcon(),
                adapter.movieList.get(holder.getAdapterPosition()).getContainerExtension()
        );
        // Returning true tells Android the long press was consumed, so the row's click listener
        // does not also open the detail screen.
        return true;
    }
}
