/*
 * Handles a tap on a playlist category row by starting PlayListSubCatActivity with the id and name
 * of the entry at the position captured when the row was bound.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.elsara.bulldogstreamsvodsmartersplayer.activities.PlayListSubCatActivity;

/**
 * Opens the category's item list, passing its id and name as extras.
 */
class SeriesPlaylistCategoryClickListener implements View.OnClickListener {
    final SeriesPlaylistCategoryAdapter adapter;
    /**
     * Fixed at bind time; if categories changes without a rebind, the tap opens whatever entry now
     * sits at this index.
     */
    final int position;

    SeriesPlaylistCategoryClickListener(SeriesPlaylistCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(adapter.context, PlayListSubCatActivity.class);
        // The extra key spelling must match what the receiving activity reads.
        i.putExtra("CategeoryId", (adapter.categories.get(position).getCategoryId()));
        i.putExtra("categoryName", (adapter.categories.get(position).getCategoryName()));
        adapter.context.startActivity(i);
    }
}
