/*
 * On a tap, reads the id and name of the series category at the holder's current position in
 * owner.categories. It then starts SeriesSubcategoryActivity from owner.context with both values
 * as extras.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.telrirex.miraitivismartersplayer.activities.SeriesSubcategoryActivity;

/**
 * Opens the subcategory screen for the tapped series category and passes its id and name.
 */
class SeriesCategoryClickListener implements View.OnClickListener {
    final SeriesCategoryAdapter owner;
    /**
     * The holder is kept instead of a fixed index, so the position is looked up when the tap
     * happens.
     */
    final SeriesCategoryAdapter.CategoryViewHolder holder;

    SeriesCategoryClickListener(SeriesCategoryAdapter seriesCategoryAdapter, SeriesCategoryAdapter.CategoryViewHolder categoryViewHolder) {
        this.owner = seriesCategoryAdapter;
        this.holder = categoryViewHolder;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time rather than bind time, so it follows moves; a holder
        // already removed gives -1 and get throws.
        String catId = owner.categories.get(holder.getAdapterPosition()).getCategoryId();
        String categoryName = owner.categories.get(holder.getAdapterPosition()).getCategoryName();

        Intent intent = new Intent(owner.context, SeriesSubcategoryActivity.class);
        // The key spelling "CategeoryId" must match what the receiving activity reads.
        intent.putExtra("CategeoryId", catId);
        // The name travels under "categoryName", the same key the playlist category listeners use.
        intent.putExtra("categoryName", categoryName);
        owner.context.startActivity(intent);
    }
}
