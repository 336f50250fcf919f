/*
 * Opens PlayListSubCatActivity for a category when its "more" text is tapped, passing the category
 * id and name as intent extras.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.belvirio.streambondmyrootsmartersplayer.activities.PlayListSubCatActivity;

class CategoryItemClickListener implements View.OnClickListener {
    final PlaylistCategoryAdapter.CategoryViewHolder holder;
    final PlaylistCategoryAdapter owner;
    CategoryItemClickListener(PlaylistCategoryAdapter owner, PlaylistCategoryAdapter.CategoryViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    public void onClick(View view) {
        // The position is read from the holder at click time, so it reflects the row's current
        // place in the adapter rather than the place it had when bound.
        String categoryId = owner.categories.get(holder.getAdapterPosition()).getCategoryId();
        String categoryName = owner.categories.get(holder.getAdapterPosition()).getCategoryName();
        Intent intent = new Intent(owner.context, PlayListSubCatActivity.class);
        // Intent extras are looked up by exact key, so these strings, case included, form the
        // contract with the receiving activity.
        intent.putExtra("CategeoryId", categoryId);
        intent.putExtra("categoryName", categoryName);
        owner.context.startActivity(intent);
    }
}
