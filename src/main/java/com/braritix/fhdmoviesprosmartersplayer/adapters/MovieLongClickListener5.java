/*
 * Handles a long press on a favourite movie row: it reads the row's current item through the
 * holder's adapter position and passes its stream id, category id, name, type, icon url and
 * container extension to FavMovieAdapter.showPopupMenu. Returning true consumes the long press, so
 * the row's click listener does not fire as well.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.view.View;

class MovieLongClickListener5 implements View.OnLongClickListener {
    final FavMovieAdapter adapter;
    final FavMovieAdapter.FavMovieViewHolder holder;

    MovieLongClickListener5(FavMovieAdapter adapter, FavMovieAdapter.FavMovieViewHolder viewHolder) {
        this.adapter = adapter;
        this.holder = viewHolder;
    }

    public boolean onLongClick(View view) {
        FavMovieAdapter movieAdapter = this.adapter;
        // Every getAdapterPosition call runs within this one handler, so all the values come from
        // the same row.
        movieAdapter.showPopupMenu(this.holder, movieAdapter.items.get(this.holder.getAdapterPosition()).getStreamId(), this.adapter.items.get(this.holder.getAdapterPosition()).getCategoryId(), this.adapter.items.get(this.holder.getAdapterPosition()).getName(), this.adapter.items.get(this.holder.getAdapterPosition()).getStreamType(), this.adapter.items.get(this.holder.getAdapterPosition()).getStreamIcon(), this.adapter.items.get(this.holder.getAdapterPosition()).getContainerExtension());
        return true;
    }
}
