/*
 * Long-press handler holding the adapter and a view holder. The row is resolved at press time from
 * the holder's current position, and six of its fields go to the adapter's popup menu.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.view.View;

/**
 * Long press on a movie card opens the options popup for the row it currently shows.
 */
class FavouriteMovieLongClickListener implements View.OnLongClickListener {
    final MovieListAdapter adapter;
    final MovieListAdapter.MovieViewHolder holder;

    FavouriteMovieLongClickListener(MovieListAdapter adapter, MovieListAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {

        // The second argument is the category id, in the slot showPopupMenu calls id.
        adapter.showPopupMenu(holder, adapter.movies.get(holder.getAdapterPosition()).getStreamId(), adapter.movies.get(holder.getAdapterPosition()).getCategoryId(), adapter.movies.get(holder.getAdapterPosition()).getName(), adapter.movies.get(holder.getAdapterPosition()).getStreamType(), adapter.movies.get(holder.getAdapterPosition()).getStreamIcon(), adapter.movies.get(holder.getAdapterPosition()).getContainerExtension());
        // True consumes the long press, so no click follows it.
        return true;
    }
}
