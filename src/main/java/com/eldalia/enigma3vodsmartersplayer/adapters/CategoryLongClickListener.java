/*
 * Long-press handler that opens the series category adapter's options sheet for the category at
 * the position captured at construction.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.view.View;

class CategoryLongClickListener implements View.OnLongClickListener {
    final SeriesPlaylistCategoryAdapter adapter;
    final int position;

    CategoryLongClickListener(SeriesPlaylistCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        // Both id and name are read from the adapter's categories list when pressed, not at bind
        // time.
        adapter.showOptionsSheet(adapter.categories.get(position).getCategoryId(), adapter.categories.get(position).getCategoryName());
        // Returning true marks the long press as consumed.
        return true;
    }
}
