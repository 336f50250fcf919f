package com.briretix.goodflixsmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.briretix.goodflixsmartersplayer.e.SeriesInfo;

import java.util.ArrayList;

/**
 * Background filter over the series names; the result goes into filteredItems on the UI thread,
 * and SeriesFilterResultTask publishes it.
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
      final ArrayList<SeriesInfo> results = new ArrayList<>();
      this.adapter.currentLength = this.query.length();
      if (results != null) {
         results.clear();
      }

      if (TextUtils.isEmpty(this.query)) {
         results.addAll(this.adapter.allItems);
      } else {
         // Every query searches the full list
         if (this.adapter.allItems != null) {
            for (SeriesInfo series : this.adapter.allItems) {
               // Matching is a case-insensitive substring test; a series without a name never matches.
               if (series.getName() != null && series.getName().toLowerCase().contains(this.query.toLowerCase())) {
                  results.add(series);
               }
            }
         }
      }

      ((Activity)this.adapter.context).runOnUiThread(new Runnable() {
         @Override
         public void run() {
            adapter.filteredItems = results;
            new SeriesFilterResultTask(SeriesFilterTask.this).run();
         }
      });
   }
}
