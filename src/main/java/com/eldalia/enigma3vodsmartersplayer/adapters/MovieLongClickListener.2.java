package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.view.View;

/**
 * Shows the row's option menu on long press.
 */
class MovieLongClickListener implements View.OnLongClickListener {
    final FavoriteMoviesAdapter adapter;
    final FavoriteMoviesAdapter.MovieViewHolder holder;

    MovieLongClickListener(FavoriteMoviesAdapter adapte2, FavoriteMoviesAdapter.MovieViewHolder holde2) {
        this.adapter = adapte2;
        this.holder = holde2;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.showPopupMenu(holder,
                adapter.items.get(holder.getAdapterPosition()).getStreamId(),
                adapter.items.get(holder.getAdapterPosition()).getCategoryId(),
                adapter.items.get(holder.getAdapterPosition()).getName(),
                adapter.items.get(holder.getAdapterPosition()).getStreamType(),
                adapter.items.get(holder.getAdapterPosition()).getStreamIcon(),
                adapter.items.get(holder.getAdapterPosition()).getContainerExtension());
        // Returning true consumes the long press so the normal click does not also fire.
        return true;
    }
}
