/*
 * Opens the options menu for a movie row on a long press. It reads the row's item at its current
 * adapter position and hands its id, category, name, type, icon and container extension to
 * showOptionsMenu, which builds the popup.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.view.View;

class MovieItemLongClickListener implements View.OnLongClickListener {
    final MovieSubCategoryAdapter2 adapter;
    final MovieSubCategoryAdapter2.MovieViewHolder holder;

    MovieItemLongClickListener(MovieSubCategoryAdapter2 adapter, MovieSubCategoryAdapter2.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        adapter.showOptionsMenu(holder,
                adapter.items.get(holder.getAdapterPosition()).getStreamId(),
                adapter.items.get(holder.getAdapterPosition()).getCategoryId(),
                adapter.items.get(holder.getAdapterPosition()).getName(),
                adapter.items.get(holder.getAdapterPosition()).getStreamType(),
                adapter.items.get(holder.getAdapterPosition()).getStreamIcon(),
                adapter.items.get(holder.getAdapterPosition()).getContainerExtension()
        );

        // Returning true marks the long press as consumed, so the row's click listener does not
        // also fire.
        return true;
    }
}
