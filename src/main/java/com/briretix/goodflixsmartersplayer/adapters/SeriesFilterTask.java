package com.briretix.goodflixsmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.briretix.goodflixsmartersplayer.e.SeriesInfo;

import java.util.ArrayList;

/**
 * Background filter over the series names; the result goes into filteredItems, and
 * SeriesFilterResultTask publishes it.
 */
class SeriesFilterTask implements Runnable {
   final SeriesListAdapter adapter;
   final String query;
   final LinearLayout emptyLayout;

   SeriesFilterTask(SeriesListAdapter adapter, String query, LinearLayout emptyLayout) {
      this.adapter = adapter;
      this.query = query;
      this.emptyLayout = emptyLayout;
   }

   @Override
   public void run() {
      this.adapter.filteredItems = new ArrayList<>();
      this.adapter.currentLength = this.query.length();
      if (this.adapter.filteredItems != null) {
         this.adapter.filteredItems.clear();
      }

      if (TextUtils.isEmpty(this.query)) {
         this.adapter.filteredItems.addAll(this.adapter.allItems);
      } else {
         // Start again from the full list when nothing is shown or the query got shorter
         if (this.adapter.items != null && this.adapter.items.size() == 0 || this.adapter.previousLength > this.adapter.currentLength) {
            this.adapter.items = this.adapter.allItems;
         }

         if (this.adapter.items != null) {
            for (SeriesInfo series : this.adapter.items) {
               // Matching is a case-insensitive substring test; a series without a name never matches.
               if (series.getName() != null && series.getName().toLowerCase().contains(this.query.toLowerCase())) {
                  this.adapter.filteredItems.add(series);
               }
            }
         }
      }

      ((Activity)this.adapter.context).runOnUiThread(new SeriesFilterResultTask(this));
   }
}
