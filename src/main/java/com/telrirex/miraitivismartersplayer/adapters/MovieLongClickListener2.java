/*
 * Opens the adapter's popup menu for a movie cell on a long press. It hands the menu the item's
 * stream id, category id, name, type, icon and extension, all read at the holder's current
 * position.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.view.View;

class MovieLongClickListener2 implements View.OnLongClickListener {
    final MovieSubCategoryAdapter2 adapter;
    final MovieSubCategoryAdapter2.MovieViewHolder holder;

    MovieLongClickListener2(MovieSubCategoryAdapter2 adapter, MovieSubCategoryAdapter2.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        adapter.showPopupMenu(holder
                , adapter.items.get(holder.getAdapterPosition()).getStreamId()
                , adapter.items.get(holder.getAdapterPosition()).getCategoryId()
                , adapter.items.get(holder.getAdapterPosition()).getName()
                , adapter.items.get(holder.getAdapterPosition()).getStreamType()
                , adapter.items.get(holder.getAdapterPosition()).getStreamIcon()
                , adapter.items.get(holder.getAdapterPosition()).getContainerExtension());
        // Returning true consumes the long press, so the click listener on the same view does not
        // also fire and open the detail screen.
        return true;
    }
}
