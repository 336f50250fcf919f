/*
 * Searches the series of SeriesSubcategoryAdapter by name and hands the matches to the UI thread.
 * run copies all of allItems for an empty query and otherwise only series whose name contains the
 * query. It then posts a step that stores the list in filteredItems and runs MovieFilterUpdater.
 * The adapter's context must be an Activity, since it is cast to reach runOnUiThread.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.belvirio.streambondmyrootsmartersplayer.model.SeriesDetail;

import java.util.ArrayList;
import java.util.Iterator;

class MovieFilterTask implements Runnable {
   final SeriesSubcategoryAdapter adapter;
   final String query;
   final LinearLayout layout;

      MovieFilterTask(SeriesSubcategoryAdapter adapter, String query, LinearLayout layout) {
      this.adapter = adapter;
      this.query = query;
      this.layout = layout;
   }

   @Override
   public void run() {
      // A new list each run, so a later search never changes a list the adapter may be showing.
      final ArrayList<SeriesDetail> results = new ArrayList<>();
      // The updater copies this value to lastQueryLength.
      this.adapter.queryLength = this.query.length();
      if(results != null) {
         results.clear();
      }

      if(TextUtils.isEmpty(this.query)) {
         results.addAll(this.adapter.allItems);
      } else {
         // Every query searches allItems, so an edited or pasted query sees every series.
         if(this.adapter.allItems != null) {
            Iterator<SeriesDetail> iterator = this.adapter.allItems.iterator();

            while(iterator.hasNext()) {
               // Example: the query "Bre" matches a series named "the breakers", because both
               // sides are lowercased first.
               SeriesDetail displayedItem = iterator.next();
               // Case-insensitive substring match. A series without a name never matches.
               if(displayedItem.getName() != null && displayedItem.getName().toLowerCase().contains(this.query.toLowerCase())) {
                  results.add(displayedItem);
               }
            }
         }
      }

      ((Activity)this.adapter.context).runOnUiThread(new Runnable() {
         @Override
         public void run() {
            adapter.filteredItems = results;
            new MovieFilterUpdater(MovieFilterTask.this).run();
         }
      });
   }
}
