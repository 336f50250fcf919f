/*
 * On a long press, reads the movie at the holder's current adapter position and hands its id,
 * category, name, type, icon and extension to MovieAdapter.showPopupMenu.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.view.View;

import com.telrirex.miraitivismartersplayer.e.StreamItem;

class MovieItemLongClickListener implements View.OnLongClickListener {
                final MovieAdapter adapter;
                final MovieAdapter.MovieViewHolder holder;

                MovieItemLongClickListener(MovieAdapter adapter, MovieAdapter.MovieViewHolder holder) {
                    this.adapter = adapter;
                    this.holder = holder;
                }

    @Override
    public boolean onLongClick(View view) {
        adapter.showPopupMenu(holder, adapter.movies.get(holder.getAdapterPosition()).getStreamId(), adapter.movies.get(holder.getAdapterPosition()).getCategoryId(), adapter.movies.get(holder.getAdapterPosition()).getName(), adapter.movies.get(holder.getAdapterPosition()).getStreamType(), adapter.movies.get(holder.getAdapterPosition()).getStreamIcon(), adapter.movies.get(holder.getAdapterPosition()).getContainerExtension());
        // Returning true consumes the long press, so no ordinary click is fired after it.
        return true;
    }
}
