/*
 * Opens MovieListAdapter's popup menu on a long press, passing the holder and thirteen fields of
 * the pressed movie or series item.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.view.View;

/**
 * Opens the options menu on long press for the row held by the holder.
 */
class MovieListLongClickListener implements View.OnLongClickListener {
    
    final MovieListAdapter adapter;
    final MovieListAdapter.MovieViewHolder holder;
    /**
     * This bind-time index is used for the detail fields. It differs from getAdapterPosition once
     * rows before it are inserted or removed without a rebind.
     */
    final int position;
    
    /**
     * The holder and the position are captured together, and the position is never updated
     * afterwards.
     */
    MovieListLongClickListener(MovieListAdapter a, MovieListAdapter.MovieViewHolder h, int pos) {
        adapter = a;
        holder = h;
        position = pos;
    }
    
    /**
     * getAdapterPosition gives -1 (NO_POSITION) for an unbound holder, and that value goes
     * straight into items.get.
     */
    @Override
    public boolean onLongClick(View v) {
        // Id, name, type, image and extension come from the current adapter position; the
        // remaining details come from the bind-time position, so both must point at the same item.
        adapter.showPopupMenu(holder, adapter.items.get(holder.getAdapterPosition()).getMovieSeriesId(),
                adapter.items.get(holder.getAdapterPosition()).getName(),
                adapter.items.get(holder.getAdapterPosition()).getStreamType(),
                adapter.items.get(holder.getAdapterPosition()).getMovieSeriesImage(),
                adapter.items.get(holder.getAdapterPosition()).getContainerExtension(),
                adapter.items.get(position).getPlot(), adapter.items.get(position).getCast(),
                adapter.items.get(position).getBackdropPath(), adapter.items.get(position).getDirector(),
                adapter.items.get(position).getGenre(), adapter.items.get(position).getRating(),
                adapter.items.get(position).getReleaseDate(),
                adapter.items.get(position).getYoutubeTrailer());
        // Returning true consumes the long press so a plain click does not follow.
        return true;
    }
}
