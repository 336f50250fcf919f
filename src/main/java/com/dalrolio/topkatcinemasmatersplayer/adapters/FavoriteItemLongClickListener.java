/*
 * On a long press, opens the favourite's popup menu for the item at the row's current position. It
 * passes that item's stream id, category id, name, stream type, icon and container extension.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.view.View;

class FavoriteItemLongClickListener implements View.OnLongClickListener {
    final FavoriteMovieAdapter adapter;
    final FavoriteMovieAdapter.FavoriteViewHolder holder;

    FavoriteItemLongClickListener(FavoriteMovieAdapter adapter, FavoriteMovieAdapter.FavoriteViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.showPopupMenu(
     holder, adapter.movies.get(
                holder.getAdapterPosition())
                .getStreamId(),
                adapter.movies.get(holder.getAdapterPosition()).getCategoryId(),
                adapter.movies.get(holder.getAdapterPosition()).getName(),
                adapter.movies.get(holder.getAdapterPosition()).getStreamType(),
                adapter.movies.get(holder.getAdapterPosition()).getStreamIcon(),
                adapter.movies.get(holder.getAdapterPosition()).getContainerExtension());
        // Returning true consumes the long press, so the row's click listener does not fire as
        // well.
        return true;
    }
}
