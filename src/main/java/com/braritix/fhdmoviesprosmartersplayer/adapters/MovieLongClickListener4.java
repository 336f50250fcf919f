/*
 * Long-press handler for a movie card. It hands the movie's stream id, category id, name, stream
 * type, icon and container extension to SubCategoryAdapter.showPopupMenu.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.view.View;

class MovieLongClickListener4 implements View.OnLongClickListener {

    final SubCategoryAdapter adapter;
    final SubCategoryAdapter.SubCategoryViewHolder holder;

    MovieLongClickListener4(SubCategoryAdapter subCategoryAdapter,
                                                  SubCategoryAdapter.SubCategoryViewHolder subCategoryViewHolder) {
        adapter = subCategoryAdapter;
        holder = subCategoryViewHolder;
    }

    @Override
    public boolean onLongClick(View view) {
        // All values are read at the holder's current adapter position when the press happens.
        adapter.showPopupMenu(holder, adapter.movies.get(holder.getAdapterPosition()).getStreamId(), adapter.movies.get(holder.getAdapterPosition()).getCategoryId(), adapter.movies.get(holder.getAdapterPosition()).getName(), adapter.movies.get(holder.getAdapterPosition()).getStreamType(), adapter.movies.get(holder.getAdapterPosition()).getStreamIcon(), adapter.movies.get(holder.getAdapterPosition()).getContainerExtension());
        // Consumes the long press, so the card's click listener does not also run.
        return true;
    }
}
