/*
 * Opens the per-movie popup menu on a long press. It reads the favourite's id, category, name,
 * type, icon and extension from the adapter's list at the holder's current position.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.view.View;

class MovieLongClickListener4 implements View.OnLongClickListener {
    final MovieListAdapter2 adapter;
    final MovieListAdapter2.MovieViewHolder holder;
    
    MovieLongClickListener4(MovieListAdapter2 adapter, 
                           MovieListAdapter2.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.showPopupMenu(
            holder,
            adapter.movies.get(holder.getAdapterPosition()).getStreamId(),
            adapter.movies.get(holder.getAdapterPosition()).getCategoryId(),
            adapter.movies.get(holder.getAdapterPosition()).getName(),
            adapter.movies.get(holder.getAdapterPosition()).getStreamType(),
            adapter.movies.get(holder.getAdapterPosition()).getStreamIcon(),
            adapter.movies.get(holder.getAdapterPosition()).getContainerExtension()
        );
        // Returning true consumes the long press, so the click listener on the same view does not
        // also open the detail screen.
        return true;
    }
}
