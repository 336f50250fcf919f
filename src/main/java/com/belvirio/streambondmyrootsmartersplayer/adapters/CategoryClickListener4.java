/*
 * Opens the series subcategory screen for a tapped category row of MovieCategoryAdapter, passing
 * the category's id and name as intent extras and starting the activity from the adapter's
 * context.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.belvirio.streambondmyrootsmartersplayer.activities.SeriesSubcategoryActivity;

class CategoryClickListener4 implements View.OnClickListener {
   final MovieCategoryAdapter adapter;
   final MovieCategoryAdapter.CategoryViewHolder holder;

      CategoryClickListener4(MovieCategoryAdapter adapter, MovieCategoryAdapter.CategoryViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public void onClick(View v) {
      // Both values come from categories at the holder's position at click time, so they follow
      // whichever list the filter updater last placed there.
      String catId = this.adapter.categories.get(holder.getAdapterPosition()).getCategoryId();
      String simpleMovieCategory = this.adapter.categories.get(this.holder.getAdapterPosition()).getCategoryName();
      Intent intent = new Intent(this.adapter.context, SeriesSubcategoryActivity.class);
      intent.putExtra("CategeoryId", catId);
      intent.putExtra("categoryName", simpleMovieCategory);
      this.adapter.context.startActivity(intent);
   }
}
