/*
 * Opens MovieSubcategoryActivity for the category row whose "more" label was tapped, passing the
 * category id and name as intent extras.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.telrirex.miraitivismartersplayer.activities.MovieSubcategoryActivity;

class CategoryClickListener implements View.OnClickListener {
    final CategoryAdapter adapter;
    final CategoryAdapter.CategoryViewHolder holder;

     CategoryClickListener(CategoryAdapter categoryAdapter, CategoryAdapter.CategoryViewHolder categoryViewHolder) {
        this.adapter = categoryAdapter;
        this.holder = categoryViewHolder;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, MovieSubcategoryActivity.class);
        // The position is read at click time from the adapter's current items list, so after a
        // search it indexes the filtered list.
        String categoryId = this.adapter.items.get(this.holder.getAdapterPosition()).getCategoryId();
        String categoryName = this.adapter.items.get(this.holder.getAdapterPosition()).getCategoryName();
        intent.putExtra("CategeoryId", categoryId);
        intent.putExtra("categoryName", categoryName);
        this.adapter.context.startActivity(intent);
    }
}
