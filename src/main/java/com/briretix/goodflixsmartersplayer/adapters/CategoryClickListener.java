/*
 * Opens MovieSubcategoryActivity for the category in the tapped row, passing that category's id
 * and name as intent extras.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.briretix.goodflixsmartersplayer.activities.MovieSubcategoryActivity;

class CategoryClickListener implements View.OnClickListener {
    final MovieCategoryAdapter adapter;
    final MovieCategoryAdapter.CategoryViewHolder holder;

    CategoryClickListener(MovieCategoryAdapter adapter, MovieCategoryAdapter.CategoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is read when the tap happens, not when the row was bound, so it follows
        // later moves in the list. If the row is being removed, getAdapterPosition returns -1 and
        // the get call throws.
        String CategeoryId = this.adapter.categories.get(this.holder.getAdapterPosition()).getCategoryId();
        String categoryName = this.adapter.categories.get(this.holder.getAdapterPosition()).getCategoryName();
        Intent intent = new Intent(this.adapter.context, MovieSubcategoryActivity.class);
        // The key spellings "CategeoryId" and "categoryName" must stay the same as the keys the
        // receiving activity reads.
        intent.putExtra("CategeoryId", CategeoryId);
        intent.putExtra("categoryName", categoryName);
        this.adapter.context.startActivity(intent);
    }
}
