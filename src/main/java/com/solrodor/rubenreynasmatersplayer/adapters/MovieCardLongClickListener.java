/*
 * Opens a movie card's options menu on a long press. It hands the row at the holder's current
 * adapter position to MovieSubCategoryAdapter.showPopupMenu.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.view.View;

class MovieCardLongClickListener implements View.OnLongClickListener {
    final MovieSubCategoryAdapter adapter;
    final MovieSubCategoryAdapter.SubCategoryViewHolder holder;

    MovieCardLongClickListener(MovieSubCategoryAdapter adapter, MovieSubCategoryAdapter.SubCategoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.showPopupMenu(holder,adapter.items.get(holder.getAdapterPosition()).getStreamId(), adapter.items.get(holder.getAdapterPosition()).getCategoryId(), adapter.items.get(holder.getAdapterPosition()).getName(), adapter.items.get(holder.getAdapterPosition()).getStreamType(), adapter.items.get(holder.getAdapterPosition()).getStreamIcon(), adapter.items.get(holder.getAdapterPosition()).getContainerExtension());
        // Returning true consumes the long press, so the card's click listener does not also fire
        // and open the detail screen.
        return true;
    }
}
