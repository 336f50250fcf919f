/*
 * Opens the popup menu of a favourites row on a long press, reading that row's movie from the
 * adapter's list at the holder's current position. The movie is looked up when pressed, not when
 * bound, so the popup gets the movie the row shows at that moment.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.view.View;

class FavMovieLongClickListener implements View.OnLongClickListener {
    final FavMovieAdapter adapter;
    /**
     * The holder is kept instead of a fixed position, since rows can move after binding.
     */
    final FavMovieAdapter.MovieViewHolder holder;


    FavMovieLongClickListener(FavMovieAdapter adapter, FavMovieAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {

        // The popup receives, in order: stream id, category id, name, stream type, icon URL and
        // container extension. showPopupMenu takes the last one as streamUrl.
        adapter.showPopupMenu(holder, adapter.movies.get(holder.getAdapterPosition()).getStreamId(),
                adapter.movies.get(holder.getAdapterPosition()).getCategoryId(),
                adapter.movies.get(holder.getAdapterPosition()).getName(),
                adapter.movies.get(holder.getAdapterPosition()).getStreamType(),
                adapter.movies.get(holder.getAdapterPosition()).getStreamIcon(),
                adapter.movies.get(holder.getAdapterPosition()).getContainerExtension());
        // Returning true consumes the long press, so the click listener does not also fire.
        return true;
    }
}
