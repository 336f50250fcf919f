/*
 * Opens a movie row's popup menu on a long press, passing every field of the row at its current
 * adapter position to showPopupMenu.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.view.View;

class MovieLongClickListener5 implements View.OnLongClickListener {
    final MovieAdapter4 adapter;
    final MovieAdapter4.MovieViewHolder holder;

    MovieLongClickListener5(MovieAdapter4 adapter, MovieAdapter4.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        adapter.showPopupMenu(holder, adapter.items.get(holder.getAdapterPosition()).getStreamId(), adapter.items.get(holder.getAdapterPosition()).getCategoryId(), adapter.items.get(holder.getAdapterPosition()).getName(), adapter.items.get(holder.getAdapterPosition()).getStreamType(), adapter.items.get(holder.getAdapterPosition()).getStreamIcon(), adapter.items.get(holder.getAdapterPosition()).getContainerExtension());
        // Returning true consumes the long press, so no ordinary click, and no detail screen,
        // follows when the finger lifts.
        return true;
    }
}
