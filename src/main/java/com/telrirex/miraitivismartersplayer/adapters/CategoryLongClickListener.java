/*
 * Long-press handler for a category row that opens the options sheet (rename, delete, cancel) for
 * that row's category.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.view.View;

class CategoryLongClickListener implements View.OnLongClickListener {
    final PlaylistCategoryAdapter adapter;
    final int position;

    CategoryLongClickListener(PlaylistCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        // Id and name are read at the index captured when the row was bound. Returning true
        // consumes the press, so the row's click listener does not also run.
        adapter.showOptionsSheet(adapter.items.get(position).getCategoryId(), adapter.items.get(position).getCategoryName());
        return true;
    }
}
