package com.solrodor.rubenreynasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.solrodor.rubenreynasmatersplayer.activities.PlayListSubCatActivity;

/**
 * An on click listener for the more button of a playlist in the playlist category adapter,
 * opens PlayListSubCatActivity where all the items of that playlist are displayed
 */
class CategoryClickListener2 implements View.OnClickListener {
    final PlaylistCategoryAdapter adapter;
    final PlaylistCategoryAdapter.CategoryViewHolder holder;

    CategoryClickListener2(PlaylistCategoryAdapter adapter, PlaylistCategoryAdapter.CategoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Both values are read at click time from the holder's current position.
        String categoryId = adapter.categories.get(holder.getAdapterPosition()).getCategoryId();
        String categoryName = adapter.categories.get(holder.getAdapterPosition()).getCategoryName();
        Intent intent = new Intent(adapter.context, PlayListSubCatActivity.class);
        // The receiving activity reads this key with this exact spelling, so it must not be
        // corrected on one side only.
        intent.putExtra("CategeoryId", categoryId);
        intent.putExtra("categoryName", categoryName);
        adapter.context.startActivity(intent);
    }
}
