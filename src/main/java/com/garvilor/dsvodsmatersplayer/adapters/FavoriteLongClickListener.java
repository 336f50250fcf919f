/*
 * Opens a favourite's popup menu on long press, handing the adapter the row's stream id, category
 * id, name, type, icon and container extension.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.view.View;

class FavoriteLongClickListener implements View.OnLongClickListener {
    final FavoriteMovieAdapter adapter;
    final FavoriteMovieAdapter.FavoriteViewHolder favoriteViewHolder;

    FavoriteLongClickListener(FavoriteMovieAdapter adapter, FavoriteMovieAdapter.FavoriteViewHolder favoriteViewHolder) {
        this.adapter = adapter;
        this.favoriteViewHolder = favoriteViewHolder;

    }

    @Override
    public boolean onLongClick(View v) {
        // All values come from the item at the row's current position at the time of the press.
        adapter.showPopupMenu(favoriteViewHolder, adapter.movies.get(favoriteViewHolder.getAdapterPosition()).getStreamId(),
                adapter.movies.get(favoriteViewHolder.getAdapterPosition()).getCategoryId(),
                adapter.movies.get(favoriteViewHolder.getAdapterPosition()).getName(),
                adapter.movies.get(favoriteViewHolder.getAdapterPosition()).getStreamType(),
                adapter.movies.get(favoriteViewHolder.getAdapterPosition()).getStreamIcon(),
                adapter.movies.get(favoriteViewHolder.getAdapterPosition()).getContainerExtension());
        // Returning true consumes the long press, so the card's click listener does not also open
        // the detail screen.
        return true;
    }
}
