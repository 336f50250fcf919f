/*
 * Opens the subcategory screen for a category row when its more button is tapped, passing that
 * category's id and name as intent extras.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.garvilor.dsvodsmatersplayer.activities.MovieSubcategoryActivity;

class CategoryClickListener implements View.OnClickListener {
    final MovieCategoryAdapter adapter;
    final MovieCategoryAdapter.CategoryViewHolder holder;

    CategoryClickListener(MovieCategoryAdapter adapter, MovieCategoryAdapter.CategoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time, so the tap follows the row's current place in the
        // shown, possibly filtered, list.
        final String CId = adapter.categories.get(holder.getAdapterPosition()).getCategoryId();
        final String categoryName = adapter.categories.get(holder.getAdapterPosition()).getCategoryName();
        Intent intent = new Intent(adapter.context, MovieSubcategoryActivity.class);
        intent.putExtra("CategeoryId", CId);
        intent.putExtra("categoryName", categoryName);
        adapter.context.startActivity(intent);

    }
}
