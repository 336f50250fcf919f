/*
 * Opens PlayListSubCatActivity for the category in the clicked row and passes that category's id
 * and name as extras. PlaylistCategoryAdapter attaches one of these to each row's more button.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.briretix.goodflixsmartersplayer.activities.PlayListSubCatActivity;

class CategoryClickListener2 implements View.OnClickListener {
    final PlaylistCategoryAdapter adapter;
    final PlaylistCategoryAdapter.CategoryViewHolder holder;

    CategoryClickListener2(PlaylistCategoryAdapter adapter, PlaylistCategoryAdapter.CategoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is read from the holder at click time, so it follows the row if items moved
        // after binding. Each of the two lookups reads it separately.
        String cateoryId = adapter.categories.get(holder.getAdapterPosition()).getCategoryId();
        String categoryName = adapter.categories.get(holder.getAdapterPosition()).getCategoryName();
        Intent intent = new Intent(adapter.context, PlayListSubCatActivity.class);
        intent.putExtra("CategeoryId", cateoryId);
        intent.putExtra("categoryName", categoryName);
        adapter.context.startActivity(intent);
    }
}
