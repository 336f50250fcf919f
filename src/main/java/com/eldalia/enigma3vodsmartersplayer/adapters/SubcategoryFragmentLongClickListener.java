/*
 * Long-press handler for subcategory rows: it passes showPopupMenu the stream id, category id,
 * name, stream type, icon and container extension of the holder's current item.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.view.View;

/**
 * Opens the row's popup menu on a long press, passing the fields of the item currently bound to
 * this holder.
 */
class SubcategoryFragmentLongClickListener implements View.OnLongClickListener {
    /**
     * Keeps the holder rather than a position, so the index is looked up when the press happens.
     */
    final SubcategoryFragmentAdapter.SubcategoryFragmentViewHolder holder;
    final SubcategoryFragmentAdapter adapter;
    /**
     * One instance per holder; the adapter is kept to reach its items list and showPopupMenu.
     */
    SubcategoryFragmentLongClickListener(SubcategoryFragmentAdapter adapter, SubcategoryFragmentAdapter.SubcategoryFragmentViewHolder holder){
        this.adapter = adapter;
        this.holder = holder;
    }
    /**
     * The same index is looked up once for each of the six fields passed on.
     */
    @Override
    public boolean onLongClick(View v) {
        // The position is read at press time, not bind time, so the item matches the row's current
        // place in the list.
        adapter.showPopupMenu(holder, adapter.items.get(holder.getAdapterPosition()).getStreamId(), adapter.items.get(holder.getAdapterPosition()).getCategoryId(), adapter.items.get(holder.getAdapterPosition()).getName(), adapter.items.get(holder.getAdapterPosition()).getStreamType(), adapter.items.get(holder.getAdapterPosition()).getStreamIcon(), adapter.items.get(holder.getAdapterPosition()).getContainerExtension());
        // Returning true consumes the long press, so no normal click follows it.
        return true;
    }
}
