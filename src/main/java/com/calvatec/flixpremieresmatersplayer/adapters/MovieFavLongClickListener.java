/*
 * Long-press handler for one favourite movie row. It reads the stream id, category id, name, type,
 * icon and container extension of the row's item and passes them, together with the holder, to
 * MovieFavAdapter.showPopupMenu.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.view.View;

/**
 * On long press, opens the options popup for the row's current adapter position.
 */
class MovieFavLongClickListener implements View.OnLongClickListener {
    final MovieFavAdapter adapter;
    final MovieFavAdapter.MovieViewHolder holder;

    MovieFavLongClickListener(MovieFavAdapter adapter, MovieFavAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        // A position of -1 (NO_POSITION) during a pending layout makes each items.get call here
        // throw.
        adapter.showPopupMenu(holder, adapter.items.get(holder.getAdapterPosition()).getStreamId(), adapter.items.get(holder.getAdapterPosition()).getCategoryId(),
                adapter.items.get(holder.getAdapterPosition()).getName(), adapter.items.get(holder.getAdapterPosition()).getStreamType(),
                adapter.items.get(holder.getAdapterPosition()).getStreamIcon(), adapter.items.get(holder.getAdapterPosition()).getContainerExtension());

        // Returning true consumes the event so no click follows.
        return true;
    }
}
