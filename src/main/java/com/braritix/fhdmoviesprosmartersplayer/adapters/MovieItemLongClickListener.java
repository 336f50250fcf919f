/*
 * Long-pressing a movie row opens the adapter's options popup for that row's item. The item's
 * stream id is unboxed to an int, and its category, name, type, icon and extension are passed
 * along with it.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.view.View;

class MovieItemLongClickListener implements View.OnLongClickListener {
    final MovieSubCategoryAdapter adapter;
    final MovieSubCategoryAdapter.MovieViewHolder holder;

    MovieItemLongClickListener(MovieSubCategoryAdapter adapter, MovieSubCategoryAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.showPopupMenu(holder, adapter.items.get(holder.getAdapterPosition()).getStreamId().intValue(),
                adapter.items.get(holder.getAdapterPosition()).getCategoryId(),

                adapter.items.get(holder.getAdapterPosition()).getName(),
                adapter.items.get(holder.getAdapterPosition()).getStreamType(),
                adapter.items.get(holder.getAdapterPosition()).getStreamIcon(),
                adapter.items.get(holder.getAdapterPosition()).getContainerExtension());

        // Returning true consumes the long press, so no ordinary click also fires for the same
        // gesture.
        return true;
    }
}
