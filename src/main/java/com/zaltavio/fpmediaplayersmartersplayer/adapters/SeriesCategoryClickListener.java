/*
 * Handles taps on a series category in CategoryAdapter. It resolves the category through the
 * holder's current position in the adapter's categories list. It then opens
 * SeriesSubcategoryActivity with the id and name under the CategeoryId and categoryName keys, the
 * same keys the playlist category listeners use.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.zaltavio.fpmediaplayersmartersplayer.activities.SeriesSubcategoryActivity;

class SeriesCategoryClickListener implements View.OnClickListener {
    /**
     * Provides the categories list and the context used to start the activity.
     */
    final CategoryAdapter adapter;
    final CategoryAdapter.CategoryViewHolder holder;


    SeriesCategoryClickListener(CategoryAdapter categoryAdapter, CategoryAdapter.CategoryViewHolder categoryViewHolder) {
        this.adapter = categoryAdapter;
        this.holder = categoryViewHolder;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time, not bind time, so it follows moves after binding; it
        // is -1 while the holder has no position, and get(-1) then throws.
        String catid = this.adapter.categories.get(this.holder.getAdapterPosition()).getCategoryId();
        String catname = this.adapter.categories.get(this.holder.getAdapterPosition()).getCategoryName();
        Intent intent = new Intent(this.adapter.context, SeriesSubcategoryActivity.class);
        // The key is spelled CategeoryId, and the receiving activity must read this exact key.
        intent.putExtra("CategeoryId", catid);
        intent.putExtra("categoryName", catname);
        this.adapter.context.startActivity(intent);
    }
}
