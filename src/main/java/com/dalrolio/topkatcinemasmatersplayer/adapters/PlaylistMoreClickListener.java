/*
 * Turns a tap on a playlist's "more" link into an explicit Intent for PlayListSubCatActivity. The
 * intent carries that category's id and name, taken from the adapter's categories list at the
 * holder's current position.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.dalrolio.topkatcinemasmatersplayer.activities.PlayListSubCatActivity;

/**
 * Opens the full list of one playlist from the row's "more" link.
 */
class PlaylistMoreClickListener implements View.OnClickListener {
    final PlaylistCategoryAdapter adapter;
    /**
     * The holder's adapter position selects which category to open. It returns -1 once the holder
     * is unbound, and get(-1) would throw.
     */
    final PlaylistCategoryAdapter.CategoryViewHolder holder;

    PlaylistMoreClickListener(PlaylistCategoryAdapter adapter, PlaylistCategoryAdapter.CategoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time, so it follows the holder's current row.
        String categoryId = adapter.categories.get(holder.getAdapterPosition()).getCategoryId();
        String categoryName = adapter.categories.get(holder.getAdapterPosition()).getCategoryName();
        Intent intent = new Intent(adapter.context, PlayListSubCatActivity.class);
        // The key is spelled "CategeoryId", and the receiving activity must use the same spelling.
        intent.putExtra("CategeoryId", categoryId);
        // The name is sent under "categoryName", and the receiving activity must read that same
        // key.
        intent.putExtra("categoryName", categoryName);
        adapter.context.startActivity(intent);

    }
}
