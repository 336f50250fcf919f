/*
 * Opens MovieSubcategoryActivity for a tapped category row, passing the category's id and name as
 * extras under the keys "CategeoryId" and "categoryName". The receiving activity must read the
 * same spellings.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.belvirio.streambondmyrootsmartersplayer.activities.MovieSubcategoryActivity;

class CategoryClickListener implements View.OnClickListener {
    final CategoryAdapter adapter;
    final CategoryAdapter.CategoryViewHolder holder;

    CategoryClickListener(CategoryAdapter categoryAdapter, CategoryAdapter.CategoryViewHolder categoryViewHolder) {
        this.adapter = categoryAdapter;
        this.holder = categoryViewHolder;
    }


    @Override
    public void onClick(View v) {
        // The position is read when tapped, so a row moved by a search or a re-sort opens the
        // category now shown there.
        String categeoryId = adapter.categories.get(holder.getAdapterPosition()).getCategoryId();
        String categoryName = adapter.categories.get(holder.getAdapterPosition()).getCategoryName();
        Intent in = new Intent(adapter.context, MovieSubcategoryActivity.class);
        in.putExtra("CategeoryId", categeoryId);
        in.putExtra("categoryName", categoryName);
        adapter.context.startActivity(in);
    }
}
