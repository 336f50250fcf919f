/*
 * Opens the adapter's options popup on a long press on a movie card. It passes the item's stream
 * id, category id, name, stream type, icon and container extension, read from the visible list at
 * the holder's current adapter position.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.view.View;

class MovieLongClickListener implements View.OnLongClickListener {
    final MovieSubcategoryAdapter adapter;
    final MovieSubcategoryAdapter.MovieViewHolder holder;

    MovieLongClickListener(MovieSubcategoryAdapter adapter, MovieSubcategoryAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        adapter.showFavoriteMenu(holder, adapter.visibleMovies.get(holder.getAdapterPosition()).getStreamId(),
                adapter.visibleMovies.get(holder.getAdapterPosition()).getCategoryId(),
                adapter.visibleMovies.get(holder.getAdapterPosition()).getName(),
                adapter.visibleMovies.get(holder.getAdapterPosition()).getStreamType(),
                adapter.visibleMovies.get(holder.getAdapterPosition()).getStreamIcon(),
                adapter.visibleMovies.get(holder.getAdapterPosition()).getContainerExtension());
        // Returning true consumes the long press, so the card's ordinary click does not fire as
        // well.
        return true;
    }
}
