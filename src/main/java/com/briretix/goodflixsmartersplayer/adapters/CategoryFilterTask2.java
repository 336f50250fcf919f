package com.briretix.goodflixsmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.briretix.goodflixsmartersplayer.e.SeriesCategory;

import java.util.ArrayList;

/**
 * Runs off the UI thread to build sortedCategories for a query, then hands the result to
 * CategoryFilterResultTask on the UI thread.
 */
class CategoryFilterTask2 implements Runnable {
   final CategoryAdapter adapter;
   final String query;
   final TextView titleView;

   CategoryFilterTask2(CategoryAdapter adapter, String query, TextView titleView) {
      this.adapter = adapter;
      this.query = query;
      this.titleView = titleView;
   }

   @Override
   public void run() {
      this.adapter.sortedCategories = new ArrayList<>();
      // The query length is stored so that the next run can tell whether the text got shorter.
      this.adapter.readyCount = this.query.length();
      if (this.adapter.sortedCategories != null) {
         this.adapter.sortedCategories.clear();
      }

      if (TextUtils.isEmpty(this.query)) {
         this.adapter.sortedCategories.addAll(this.adapter.allCategories);
      } else {
         // Start again from the full list when nothing is shown or the query got shorter
         if (this.adapter.categories != null && this.adapter.categories.size() == 0 || this.adapter.pendingCount > this.adapter.readyCount) {
            this.adapter.categories = this.adapter.allCategories;
         }

         if (this.adapter.categories != null) {
            for (SeriesCategory category : this.adapter.categories) {
               // A category with a null name would throw here.
               if (category.getCategoryName().toLowerCase().contains(this.query.toLowerCase())) {
                  this.adapter.sortedCategories.add(category);
               }
            }
         }
      }

      ((Activity)this.adapter.context).runOnUiThread(new CategoryFilterResultTask(this));
   }
}
