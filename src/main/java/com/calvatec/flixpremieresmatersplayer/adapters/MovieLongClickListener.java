/*
 * Opens the options menu for a long-pressed movie row. It passes the stream's fields, looked up by
 * adapter position at press time, to MovieAdapter.showPopupMenu.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.view.View;

class MovieLongClickListener implements View.OnLongClickListener {
    final MovieAdapter adapter;
    final MovieAdapter.MovieViewHolder holder;
    MovieLongClickListener(MovieAdapter adapter, MovieAdapter.MovieViewHolder holder) {
        this.adapter =adapter;
        this.holder = holder;
    }


    @Override
    public boolean onLongClick(View v) {
        adapter.showPopupMenu(holder, adapter.movies.get(holder.getAdapterPosition()).getStreamId(),
                adapter.movies.get(holder.getAdapterPosition()).getCategoryId(),
                adapter.movies.get(holder.getAdapterPosition()).getName(),
                adapter.movies.get(holder.getAdapterPosition()).getStreamType(),
                adapter.movies.get(holder.getAdapterPosition()).getStreamIcon(),
                adapter.movies.get(holder.getAdapterPosition()).getContainerExtension());
        // Returning true consumes the long press, so the row's click listener does not also fire
        // when the finger lifts.
        return true;
    }
}
