/*
 * Filters the adapter's categories by name off the UI thread, then hands the result back to the UI
 * thread. The query length goes into readyCount first and the matches are gathered into a fresh
 * list. That list is stored in sortedCategories on the UI thread, where CategoryFilterResultTask
 * runs at once to swap it in and refresh.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.briretix.goodflixsmartersplayer.e.SeriesCategory;

import java.util.ArrayList;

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
      final ArrayList<SeriesCategory> results = new ArrayList<>();
      // The query length is stored as the length of this run.
      this.adapter.readyCount = this.query.length();
      if (results != null) {
         results.clear();
      }

      // An empty query copies every category. Otherwise both sides are lower-cased, so for example
      // the query "DR" keeps "Drama" and "Kdrama" but drops "Comedy".
      if (TextUtils.isEmpty(this.query)) {
         results.addAll(this.adapter.allCategories);
      } else {
         // Every query searches the full list
         if (this.adapter.allCategories != null) {
            for (SeriesCategory category : this.adapter.allCategories) {
               // A category without a name never matches.
               if (category.getCategoryName() != null && category.getCategoryName().toLowerCase().contains(this.query.toLowerCase())) {
                  results.add(category);
               }
            }
         }
      }

      ((Activity)this.adapter.context).runOnUiThread(new Runnable() {
         @Override
         public void run() {
            // The list is assigned only here, inside the runnable posted through the adapter's
            // context, and that context must be an Activity for the cast above to succeed.
            adapter.sortedCategories = results;
            new CategoryFilterResultTask(CategoryFilterTask2.this).run();
         }
      });
   }
}
