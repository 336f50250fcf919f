/*
 * Turns a long press on a movie row into the adapter's popup menu, passing the fields of the item
 * at the holder's current adapter position. Returning true marks the long press as consumed, so no
 * ordinary click follows it.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.view.View;

class MovieLongClickListener3 implements View.OnLongClickListener {
    private final MovieListAdapter adapter;
    private final MovieListAdapter.MovieViewHolder holder;

    public MovieLongClickListener3(MovieListAdapter movieListAdapter, MovieListAdapter.MovieViewHolder holder) {
        this.adapter = movieListAdapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        // The position is re-read for each argument, so the holder must still be bound to a valid
        // index.
        adapter.showPopupMenu(holder,
                adapter.movies.get(holder.getAdapterPosition()).getStreamId(),
                adapter.movies.get(holder.getAdapterPosition()).getCategoryId(),
                adapter.movies.get(holder.getAdapterPosition()).getName(),
                adapter.movies.get(holder.getAdapterPosition()).getStreamType(),
                adapter.movies.get(holder.getAdapterPosition()).getStreamIcon(),
                adapter.movies.get(holder.getAdapterPosition()).getContainerExtension());
        return true;
    }
}
