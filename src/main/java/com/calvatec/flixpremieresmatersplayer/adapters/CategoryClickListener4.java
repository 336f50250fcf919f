/*
 * Opens the series subcategory screen for a tapped category row, passing that category's id and
 * name as intent extras.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.calvatec.flixpremieresmatersplayer.activities.SeriesSubcategoryActivity;

class CategoryClickListener4 implements View.OnClickListener {
    final CategoryAdapter adapter;
    final CategoryAdapter.CategoryViewHolder holder;

    CategoryClickListener4(CategoryAdapter adapter, CategoryAdapter.CategoryViewHolder holder)
    {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view)
    {
        // The position is read at click time through the holder, so it follows rows that moved
        // since binding; it indexes the adapter's current categories list, which the filter may
        // have replaced.
        String categoryId = this.adapter.categories.get(this.holder.getAdapterPosition()).getCategoryId();
        String categoryName = this.adapter.categories.get(this.holder.getAdapterPosition()).getCategoryName();
        Intent intent = new Intent(this.adapter.context, SeriesSubcategoryActivity.class);
        intent.putExtra("CategeoryId", categoryId);
        intent.putExtra("categoryName", categoryName);
        this.adapter.context.startActivity(intent);
    }
}
