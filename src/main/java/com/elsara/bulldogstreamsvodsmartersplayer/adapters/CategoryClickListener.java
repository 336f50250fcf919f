/*
 * Opens the movie subcategory screen when a category row's "more" view is tapped. The row is
 * looked up in the adapter's visible list at the holder's adapter position at click time, so after
 * a search it is the filtered category shown in that slot.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.elsara.bulldogstreamsvodsmartersplayer.activities.MovieSubcategoryActivity;

class CategoryClickListener implements View.OnClickListener {
    final MovieCategoryAdapter adapter;
    final MovieCategoryAdapter.CategoryViewHolder holder;

    CategoryClickListener(MovieCategoryAdapter adapter, MovieCategoryAdapter.CategoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        String categoryId = adapter.visibleCategories.get(holder.getAdapterPosition()).getCategoryId();
        String categoryName = adapter.visibleCategories.get(holder.getAdapterPosition()).getCategoryName();
        Intent intent = new Intent(adapter.context, MovieSubcategoryActivity.class);
        // The extra key is spelled "CategeoryId", so the receiving screen must read that exact
        // key.
        intent.putExtra("CategeoryId", categoryId);
        intent.putExtra("categoryName", categoryName);
        adapter.context.startActivity(intent);
    }
}
