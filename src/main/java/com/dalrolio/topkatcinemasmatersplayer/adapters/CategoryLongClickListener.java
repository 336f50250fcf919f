/*
 * Turns a long press on a card into the adapter's popup menu for that card's item.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.view.View;

class CategoryLongClickListener implements View.OnLongClickListener {
    final CategoryAdapter2 adapter;
    final CategoryAdapter2.CategoryHolder holder;

    CategoryLongClickListener(CategoryAdapter2 categoryAdapter, CategoryAdapter2.CategoryHolder categoryHolder) {
        this.adapter = categoryAdapter;
        this.holder = categoryHolder;
    }

    /**
     * Passes the item's fields, read at press time through the holder's adapter position.
     * Returning true consumes the press so no ordinary click follows.
     */
    public boolean onLongClick(View view) {
        adapter.showPopupMenu(this.holder, adapter.items.get(this.holder.getAdapterPosition()).getStreamId(), adapter.items.get(this.holder.getAdapterPosition()).getCategoryId(), adapter.items.get(this.holder.getAdapterPosition()).getName(), adapter.items.get(this.holder.getAdapterPosition()).getStreamType(), adapter.items.get(this.holder.getAdapterPosition()).getStreamIcon(), adapter.items.get(this.holder.getAdapterPosition()).getContainerExtension());
        return true;
    }
}
