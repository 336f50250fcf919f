/*
 * Turns a long press on a movie card into a call to MovieAdapter.showPopupMenu, reading the movie
 * at the holder's current adapter position.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.view.View;

class MovieLongClickListener2 implements View.OnLongClickListener {

    final MovieAdapter adapter;
    final MovieAdapter.MovieViewHolder holder;

    MovieLongClickListener2(MovieAdapter adapter, MovieAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        adapter.showPopupMenu(holder,
                adapter.movies.get(holder.getAdapterPosition()).getStreamId(),
                adapter.movies.get(holder.getAdapterPosition()).getCategoryId(),
                adapter.movies.get(holder.getAdapterPosition()).getName(),
                adapter.movies.get(holder.getAdapterPosition()).getStreamType(),
                adapter.movies.get(holder.getAdapterPosition()).getStreamIcon(),
                adapter.movies.get(holder.getAdapterPosition()).getContainerExtension());
        // Returning true consumes the long press, so no ordinary click follows that would also
        // open the detail screen.
        return true;
    }
}
