/*
 * Handles a long press on a movie card. It reads the movie at the holder's current adapter
 * position and passes its id, category, name, type, icon and container extension to
 * MovieAdapter.showPopupMenu.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.view.View;

class MovieLongClickListener2 implements View.OnLongClickListener {

    final MovieAdapter.MovieViewHolder holder;
    final MovieAdapter adapter;

    MovieLongClickListener2(MovieAdapter adapter, MovieAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.showPopupMenu(holder,
                adapter.movies.get(holder.getAdapterPosition()).getStreamId(),
                adapter.movies.get(holder.getAdapterPosition()).getCategoryId(),
                adapter.movies.get(holder.getAdapterPosition()).getName(),
                adapter.movies.get(holder.getAdapterPosition()).getStreamType(),
                adapter.movies.get(holder.getAdapterPosition()).getStreamIcon(),
                adapter.movies.get(holder.getAdapterPosition()).getContainerExtension());

        // Returning true consumes the long press, so the view does not also deliver a click for
        // it.
        return true;
    }
}
