/*
 * Handles a long press on a playlist category row by reading the id and name at the bound position
 * and passing them to the adapter's options sheet.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.view.View;

/**
 * Long press opens the options sheet for the row's category.
 */
class SeriesPlaylistCategoryLongClickListener implements View.OnLongClickListener {
    final SeriesPlaylistCategoryAdapter adapter;
    /**
     * Captured at bind time, as in the tap listener, so both read the same index.
     */
    final int position;

    SeriesPlaylistCategoryLongClickListener(SeriesPlaylistCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        SeriesPlaylistCategoryAdapter.openOptionsSheet(adapter, adapter.categories.get(position).getCategoryId(),adapter.categories.get(position).getCategoryName());
        // Returning true consumes the event so no normal click follows the long press.
        return true;
    }
}
