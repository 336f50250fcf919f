/*
 * Click handler that resolves the row from the holder's current position and reads its category id
 * and name. It starts PlayListSubCatActivity with both as extras, through the adapter's context.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.garvilor.dsvodsmatersplayer.activities.PlayListSubCatActivity;

/**
 * Opens the sub-category screen for the row's current category.
 */
class PlaylistCategoryClickListener implements View.OnClickListener{
    final PlaylistCategoryAdapter owner;
    final PlaylistCategoryAdapter.CategoryViewHolder holder;

    /**
     * The adapter is kept for its categories list and context, both read only at click time.
     */
    PlaylistCategoryClickListener(PlaylistCategoryAdapter owner, final PlaylistCategoryAdapter.CategoryViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Position is read at click time, so it tracks moves made after binding.
        String id = owner.categories.get(holder.getAdapterPosition()).getCategoryId();
        String name = owner.categories.get(holder.getAdapterPosition()).getCategoryName();
        Intent subIntent = new Intent(owner.context, PlayListSubCatActivity.class);
        // The key is spelled "CategeoryId"; the receiver must read that exact string.
        subIntent.putExtra("CategeoryId", id);
        // The name travels under categoryName, next to the id key spelled as above.
        subIntent.putExtra("categoryName", name);
        owner.context.startActivity(subIntent);
    }
}
