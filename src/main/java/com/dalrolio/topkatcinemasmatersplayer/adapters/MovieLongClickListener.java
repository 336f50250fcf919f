/*
 * Opens the adapter's popup menu for a long-pressed card.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.view.View;

class MovieLongClickListener implements View.OnLongClickListener {
    final MovieAdapter adapter;
    final MovieAdapter.MovieHolder holder;

    MovieLongClickListener(MovieAdapter movieAdapter, MovieAdapter.MovieHolder movieHolder) {
        this.adapter = movieAdapter;
        this.holder = movieHolder;
    }

    /**
     * Every field comes from items at the holder's current adapter position and is captured now.
     * Returning true consumes the press so no tap follows.
     */
    public boolean onLongClick(View view) {
        adapter.showPopupMenu(this.holder, adapter.items.get(this.holder.getAdapterPosition()).getStreamId(), adapter.items.get(this.holder.getAdapterPosition()).getCategoryId(), adapter.items.get(this.holder.getAdapterPosition()).getName(), adapter.items.get(this.holder.getAdapterPosition()).getStreamType(), adapter.items.get(this.holder.getAdapterPosition()).getStreamIcon(), adapter.items.get(this.holder.getAdapterPosition()).getContainerExtension());
        return true;
    }
}
