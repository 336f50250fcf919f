/*
 * Opens SeriesSubcategoryActivity for the category in the tapped row. The category's id and name
 * go with it as intent extras.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.activities.SeriesSubcategoryActivity;

class CategoryClickListener3 implements View.OnClickListener
{
    final CategoryAdapter adapter;
    final CategoryAdapter.CategoryViewHolder holder;

    CategoryClickListener3(CategoryAdapter categoryAdapter, CategoryAdapter.CategoryViewHolder categoryViewHolder)
    {
        adapter = categoryAdapter;
        holder = categoryViewHolder;
    }

    @Override
    public void onClick(View view)
    {
        // Reads from adapter.categories, the list currently shown. After a search that is the
        // filtered list rather than originalCategories.
        String categoryId = adapter.categories.get(holder.getAdapterPosition()).getCategoryId();
        String string = adapter.categories.get(holder.getAdapterPosition()).getCategoryName();
        Intent intent = new Intent(adapter.context, SeriesSubcategoryActivity.class);
        // The key is spelled "CategeoryId" as it stands, so the receiving screen has to read that
        // exact key.
        intent.putExtra("CategeoryId", categoryId);
        intent.putExtra("categoryName", string);
        adapter.context.startActivity(intent);
    }
}
