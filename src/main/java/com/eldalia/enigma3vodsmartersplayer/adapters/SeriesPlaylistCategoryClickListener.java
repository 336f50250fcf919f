/*
 * Starts the playlist sub-category activity for one row, reading the category id and name from the
 * adapter's list at tap time.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.eldalia.enigma3vodsmartersplayer.activities.PlayListSubCatActivity;

/**
 * Opens the sub-category screen for the tapped category. The receiving activity reads the extras
 * under these exact keys.
 */
class SeriesPlaylistCategoryClickListener implements View.OnClickListener {
    final SeriesPlaylistCategoryAdapter adapter;
    /**
     * Set when the row is bound; the entry at this index is read on tap, so the list must not
     * shift between bind and tap.
     */
    final int position;

    SeriesPlaylistCategoryClickListener(SeriesPlaylistCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, PlayListSubCatActivity.class);
        // The key spelling "CategeoryId" must match what the activity reads, so it stays as is.
        intent.putExtra("CategeoryId", adapter.categories.get(position).getCategoryId());
        intent.putExtra("categoryName", adapter.categories.get(position).getCategoryName());
        // Started from the adapter's own context, the same one used to build the intent.
        adapter.context.startActivity(intent);
    }
}
