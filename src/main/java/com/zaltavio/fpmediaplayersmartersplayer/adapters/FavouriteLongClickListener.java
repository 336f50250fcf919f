/*
 * On a long press, reads the row's StreamItem at its current adapter position and hands its id,
 * category, name, type, icon and extension to MovieAdapter.showPopupMenu.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.view.View;

class FavouriteLongClickListener implements View.OnLongClickListener {
    final MovieAdapter adapter;
    final MovieAdapter.MovieViewHolder holder;

    FavouriteLongClickListener(MovieAdapter adapter, MovieAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        adapter.showPopupMenu(this.holder, adapter.items.get(holder.getAdapterPosition()).getStreamId(), adapter.items.get(holder.getAdapterPosition()).getCategoryId(), adapter.items.get(holder.getAdapterPosition()).getName(), adapter.items.get(holder.getAdapterPosition()).getStreamType(), adapter.items.get(holder.getAdapterPosition()).getStreamIcon(), adapter.items.get(holder.getAdapterPosition()).getContainerExtension());
        // Returning true consumes the long press so the card's normal click does not also fire.
        return true;
    }
}
