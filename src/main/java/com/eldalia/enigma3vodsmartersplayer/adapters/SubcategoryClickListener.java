/*
 * Opens MovieSubcategoryActivity for the tapped category, sending its id under "CategeoryId" and
 * its name under "categoryName"; the receiving screen must read those exact keys.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.eldalia.enigma3vodsmartersplayer.activities.MovieSubcategoryActivity;

class SubcategoryClickListener implements View.OnClickListener {
    final MovieCategoryAdapter.MovieCategoryViewHolder holder;
    final MovieCategoryAdapter adapter;

    SubcategoryClickListener(MovieCategoryAdapter adapter, MovieCategoryAdapter.MovieCategoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The row is looked up in adapter.categories at tap time, so a filtered list maps to the
        // category the user actually tapped.
        String cId = adapter.categories.get(holder.getAdapterPosition()).getCategoryId();
        String categoryName = adapter.categories.get(holder.getAdapterPosition()).getCategoryName();

        Intent intent = new Intent(adapter.context, MovieSubcategoryActivity.class);
        intent.putExtra("CategeoryId", cId);
        intent.putExtra("categoryName", categoryName);
        adapter.context.startActivity(intent);
    }
}
