/*
 * Opens the series subcategory screen when a category row is tapped. The category at the holder's
 * current adapter position supplies its id and name, which go into the Intent as extras, and the
 * activity is started from the adapter's context.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.briretix.goodflixsmartersplayer.activities.SeriesSubcategoryActivity;
import com.briretix.goodflixsmartersplayer.e.SeriesCategory;

class CategoryClickListener3 implements View.OnClickListener {
   final CategoryAdapter adapter;
   final CategoryAdapter.CategoryViewHolder holder;

   CategoryClickListener3(CategoryAdapter adapter, CategoryAdapter.CategoryViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public void onClick(View view) {
      // The position is read when the row is tapped, not when it is bound, so it indexes whatever
      // list categories holds at that moment.
      String categoryId = this.adapter.categories.get(this.holder.getAdapterPosition()).getCategoryId();
      String categoryName = this.adapter.categories.get(this.holder.getAdapterPosition()).getCategoryName();
      Intent intent = new Intent(this.adapter.context, SeriesSubcategoryActivity.class);
      intent.putExtra("CategeoryId", categoryId);
      intent.putExtra("categoryName", categoryName);
      this.adapter.context.startActivity(intent);
   }
}
