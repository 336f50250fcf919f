/*
 * On a long press, reads the pressed entry's id, category id, name, type, icon and container
 * extension at the holder's current adapter position and asks the adapter to show its popup menu
 * for them.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.view.View;

class MovieLongClickListener3 implements View.OnLongClickListener {
    final MovieSubCategoryAdapter2 adapter;
    final MovieSubCategoryAdapter2.MovieViewHolder holder;

    MovieLongClickListener3(MovieSubCategoryAdapter2 movieSubCategoryAdapter2, MovieSubCategoryAdapter2.MovieViewHolder movieViewHolder) {
        this.adapter = movieSubCategoryAdapter2;
        this.holder = movieViewHolder;
    }

    @Override
    public boolean onLongClick(View view) {
        adapter.showPopupMenu(holder, adapter.items.get(holder.getAdapterPosition()).getStreamId(), adapter.items.get(holder.getAdapterPosition()).getCategoryId(), adapter.items.get(holder.getAdapterPosition()).getName(), adapter.items.get(holder.getAdapterPosition()).getStreamType(), adapter.items.get(holder.getAdapterPosition()).getStreamIcon(), adapter.items.get(holder.getAdapterPosition()).getContainerExtension());
        // Returning true consumes the long press, so the card's click listener does not also fire.
        return true;
    }
}
