package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.view.View;

/**
 * Long press opens the options menu for the movie under the holder's current position.
 */
class MovieLongClickListener implements View.OnLongClickListener {
    final MovieListAdapter.MovieViewHolder holder;
    final MovieListAdapter adapter;

    MovieLongClickListener(MovieListAdapter m, MovieListAdapter.MovieViewHolder h) {
        adapter = m;
        holder = h;
    }

    @Override
    public boolean onLongClick(View v) {
        // Every field comes from the same position lookup, repeated; a list swap between reads
        // could mix two items.
        adapter.showPopupMenu(holder, adapter.displayed.get(holder.getAdapterPosition()).getStreamId(), adapter.displayed.get(holder.getAdapterPosition()).getCategoryId(), adapter.displayed.get(holder.getAdapterPosition()).getName(), adapter.displayed.get(holder.getAdapterPosition()).getStreamType(), adapter.displayed.get(holder.getAdapterPosition()).getStreamIcon(), adapter.displayed.get(holder.getAdapterPosition()).getContainerExtension());

        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
