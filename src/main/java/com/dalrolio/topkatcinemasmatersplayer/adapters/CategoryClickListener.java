/*
 * Opens MovieSubcategoryActivity for the category whose row's more button was tapped, passing its
 * id and name as extras.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.dalrolio.topkatcinemasmatersplayer.activities.MovieSubcategoryActivity;

class CategoryClickListener implements View.OnClickListener {
    final CategoryAdapter adapter;
    final CategoryAdapter.CategoryViewHolder holder;

    CategoryClickListener(CategoryAdapter adapter, CategoryAdapter.CategoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is read at tap time, so the category matches the row as it is now. The
        // receiving screen must read the exact keys "CategeoryId" and "categoryName".
        String catId = adapter.categories.get(holder.getAdapterPosition()).getCategoryId();
        String catName = adapter.categories.get(holder.getAdapterPosition()).getCategoryName();
        Intent intent = new Intent(adapter.context, MovieSubcategoryActivity.class);
        intent.putExtra("CategeoryId", catId);
        intent.putExtra("categoryName", catName);
        adapter.context.startActivity(intent);
    }
}
