/*
 * Launches PlayListSubCatActivity for a tapped playlist category. On each click the listener reads
 * the category id and name from the adapter's vidList2 at the holder's current position and sends
 * them as extras. The screen opened therefore matches the row shown, even after the holder is
 * recycled.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.elsara.bulldogstreamsvodsmartersplayer.activities.PlayListSubCatActivity;

/**
 * Opens the sub-category screen for the row the holder currently shows.
 */
class PlaylistCategoryClickListener implements View.OnClickListener {
    /**
     * The adapter owns vidList2 and the context used to start the activity.
     */
    final PlaylistCategoryAdapter adapter;
    final PlaylistCategoryAdapter.CategoryViewHolder holder;

    PlaylistCategoryClickListener(PlaylistCategoryAdapter adapter, PlaylistCategoryAdapter.CategoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Returns NO_POSITION (-1) if the row was removed before the click, which makes get()
        // throw.
        String categoryId = adapter.vidList2.get(holder.getAdapterPosition()).getCategoryId();
        String categoryName = adapter.vidList2.get(holder.getAdapterPosition()).getCategoryName();
        Intent intent = new Intent(adapter.context, PlayListSubCatActivity.class);
        // The extra key "CategeoryId" is spelled this way and must match the key the receiving
        // activity reads.
        intent.putExtra("CategeoryId", categoryId);
        intent.putExtra("categoryName", categoryName);
        adapter.context.startActivity(intent);
    }
}
