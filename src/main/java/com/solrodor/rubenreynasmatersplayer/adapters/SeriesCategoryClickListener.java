/*
 * Opens SeriesSubcategoryActivity for the category whose row's more button was tapped, and passes
 * the category's id and name as intent extras.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.solrodor.rubenreynasmatersplayer.activities.SeriesSubcategoryActivity;

class SeriesCategoryClickListener implements View.OnClickListener {
    /**
     * Owning adapter instance
     */
    final  SeriesCategoryAdapter adapter;
    /**
     * View holder of the clicked row
     */
    final  SeriesCategoryAdapter.CategoryViewHolder holder;



    SeriesCategoryClickListener(SeriesCategoryAdapter adapter,SeriesCategoryAdapter.CategoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
       
    }

    public void onClick(View view) {
        // The position is read from the holder at tap time, so the category comes from currentList
        // as it stands after any filtering.
        String categoryId = adapter.currentList.get(this.holder.getAdapterPosition()).getCategoryId();
        String categoryName = adapter.currentList.get(this.holder.getAdapterPosition()).getCategoryName();
        Intent intent = new Intent(adapter.context, SeriesSubcategoryActivity.class);
        // The receiving activity must read the id under this exact key spelling.
        intent.putExtra("CategeoryId", categoryId);
        intent.putExtra("categoryName", categoryName);
        adapter.context.startActivity(intent);
    }
}
