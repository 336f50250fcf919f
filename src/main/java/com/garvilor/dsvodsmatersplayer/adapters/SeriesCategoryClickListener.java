/*
 * Opens SeriesSubcategoryActivity for a tapped category in a CategoryAdapter, carrying the
 * category's id and name as intent extras.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.garvilor.dsvodsmatersplayer.activities.SeriesSubcategoryActivity;

/**
 * Opens the subcategory screen for the tapped category and passes its id and name as extras.
 */
class SeriesCategoryClickListener implements View.OnClickListener {

    final CategoryAdapter adapter;

    /**
     * Keeping the holder rather than a fixed index lets the tap resolve its row from the position
     * the holder has when it is clicked.
     */
    final CategoryAdapter.CategoryViewHolder holder;

    SeriesCategoryClickListener(final CategoryAdapter adapter, final CategoryAdapter.CategoryViewHolder categoryViewHolder) {
        this.adapter = adapter;
        this.holder = categoryViewHolder;
    }

    @Override
    public void onClick(View view) {
        // Reads the holder's current adapter position at tap time, so a row that moved since
        // binding still opens the right category.
        String catid = adapter.categories.get(holder.getAdapterPosition()).getCategoryId();
        String catName = adapter.categories.get(holder.getAdapterPosition()).getCategoryName();

        Intent newDetailIntent = new Intent(adapter.context, SeriesSubcategoryActivity.class);
        // The extra key is spelled "CategeoryId", and the receiving screen must read this exact
        // spelling.
        newDetailIntent.putExtra("CategeoryId", catid);
        // The name travels under "categoryName", a second key the subcategory screen has to read.
        newDetailIntent.putExtra("categoryName", catName);

        // No flags are added, so the adapter's context must be able to start an activity directly.
        adapter.context.startActivity(newDetailIntent);
    }
}
