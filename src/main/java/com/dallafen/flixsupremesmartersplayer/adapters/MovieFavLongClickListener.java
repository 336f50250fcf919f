/*
 * Handles a long press on a favourite movie row. It reads six fields of the row's stream at the
 * holder's current position: id, category id, name, stream type, icon and extension. It passes
 * them, in that order and with the holder, to the adapter's showPopupMenu.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.view.View;

/**
 * Long-press on a movie row; returning true stops a normal click from firing as well.
 */
class MovieFavLongClickListener implements View.OnLongClickListener {
    final MovieFavAdapter adapter;
    final MovieFavAdapter.MovieViewHolder holder;

    MovieFavLongClickListener(MovieFavAdapter movieFavAdapter, MovieFavAdapter.MovieViewHolder movieViewHolder) {
        this.adapter = movieFavAdapter;
        this.holder = movieViewHolder;
    }

    @Override
    public boolean onLongClick(View view) {
        // getStreamId() returns a boxed value here, so a null id would throw on intValue().
        this.adapter.showPopupMenu(this.holder, this.adapter.items.get(this.holder.getAdapterPosition()).getStreamId().intValue(), this.adapter.items.get(this.holder.getAdapterPosition()).getCategoryId(), this.adapter.items.get(this.holder.getAdapterPosition()).getName(), this.adapter.items.get(this.holder.getAdapterPosition()).getStreamType(), this.adapter.items.get(this.holder.getAdapterPosition()).getStreamIcon(), this.adapter.items.get(this.holder.getAdapterPosition()).getContainerExtension());
        return true;
    }
}
