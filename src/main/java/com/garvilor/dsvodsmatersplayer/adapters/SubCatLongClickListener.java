/*
 * Long-press handler for a SubCatAdapter row. It reads the movie at the holder's current adapter
 * position and passes its stream id, category id, name, stream type, icon and container extension
 * to the adapter's showPopupMenu.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.view.View;

/**
 * Long press opens the options menu for the movie at the holder's current position.
 */
class SubCatLongClickListener implements View.OnLongClickListener {
    final SubCatAdapter adapter;
    final SubCatAdapter.SubCatViewHolder holder;

    SubCatLongClickListener(SubCatAdapter subcatadapter, SubCatAdapter.SubCatViewHolder subcatviewholder) {
        adapter = subcatadapter;
        holder = subcatviewholder;
    }

    /**
     * getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder is unbound or a
     * layout change is pending, and movies.get(-1) then throws.
     */
    @Override
    public boolean onLongClick(View view) {
        // getStreamId() is unboxed, so a null stream id throws here.
        adapter.showPopupMenu(holder, adapter.movies.get(holder.getAdapterPosition()).getStreamId().intValue(), adapter.movies.get(holder.getAdapterPosition()).getCategoryId(), adapter.movies.get(holder.getAdapterPosition()).getName(), adapter.movies.get(holder.getAdapterPosition()).getStreamType(), adapter.movies.get(holder.getAdapterPosition()).getStreamIcon(), adapter.movies.get(holder.getAdapterPosition()).getContainerExtension());
        // Returning true consumes the long press so no plain click follows it.
        return true;
    }
}
