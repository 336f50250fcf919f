/*
 * Opens MovieSubcategoryActivity for the tapped category, reading that row from the adapter's
 * categories list when the tap happens.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.solrodor.rubenreynasmatersplayer.activities.MovieSubcategoryActivity;

class CategoryClickListener implements View.OnClickListener {
    final MovieCategoryAdapter adapter;
    final MovieCategoryAdapter.MovieCategoryViewHolder holder;

    CategoryClickListener(MovieCategoryAdapter adapter, MovieCategoryAdapter.MovieCategoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The position is read at tap time, not bind time, so after a filter or reorder it still
        // gives the row now shown in that slot.
        String categoryId = adapter.categories.get(holder.getAdapterPosition()).getCategoryId();
        String categoryName = adapter.categories.get(holder.getAdapterPosition()).getCategoryName();

        Intent intent = new Intent(adapter.context, MovieSubcategoryActivity.class);
        // The receiving activity must read these exact keys, spelling included.
        intent.putExtra("CategeoryId", categoryId);
        intent.putExtra("categoryName", categoryName);
        adapter.context.startActivity(intent);
    }
}
