/*
 * Opens the sub-category screen for the playlist whose "more" label was tapped, passing that
 * playlist's id and name as intent extras.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.eldalia.enigma3vodsmartersplayer.activities.PlayListSubCatActivity;

class CategoryClickListener implements View.OnClickListener {
    final PlaylistCategoryAdapter.CategoryViewHolder holder;
    final PlaylistCategoryAdapter adapter;

    CategoryClickListener(PlaylistCategoryAdapter adapter, PlaylistCategoryAdapter.CategoryViewHolder holder){
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is read from the holder at click time, not at bind time, so the lookup
        // follows the row if items move after binding.
        String categoryId = adapter.playlists.get(holder.getAdapterPosition()).getCategoryId();
        String categoryName = adapter.playlists.get(holder.getAdapterPosition()).getCategoryName();
        Intent intent = new Intent(adapter.context, PlayListSubCatActivity.class);
        // The id goes under this key exactly as spelled here, and the name under a separate key.
        intent.putExtra("CategeoryId",categoryId);
        intent.putExtra("categoryName",categoryName);
        adapter.context.startActivity(intent);
    }
}
