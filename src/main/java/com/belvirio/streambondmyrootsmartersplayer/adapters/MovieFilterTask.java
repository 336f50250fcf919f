package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.belvirio.streambondmyrootsmartersplayer.model.SeriesDetail;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Searches series names on a worker thread, then posts the result to the UI thread.
 */
class MovieFilterTask implements Runnable {
   final MovieAdapter3 adapter;
   final String query;
   final LinearLayout layout;

      MovieFilterTask(MovieAdapter3 adapter, String query, LinearLayout layout) {
      this.adapter = adapter;
      this.query = query;
      this.layout = layout;
   }

   @Override
   public void run() {
      this.adapter.filteredItems = new ArrayList();
      // The updater copies this value to lastQueryLength for the next shrink check.
      this.adapter.queryLength = this.query.length();
      if(this.adapter.filteredItems != null) {
         this.adapter.filteredItems.clear();
      }

      if(TextUtils.isEmpty(this.query)) {
         this.adapter.filteredItems.addAll(this.adapter.allItems);
      } else {
         // A shorter query or an empty result resets the base to allItems. A longer query narrows
         // the current result. For example, "ab" then "abc" searches only the "ab" matches.
         if(this.adapter.displayedItems != null && this.adapter.displayedItems.size() == 0 || this.adapter.lastQueryLength > this.adapter.queryLength) {
            this.adapter.displayedItems = this.adapter.allItems;
         }

         if(this.adapter.displayedItems != null) {
            Iterator<SeriesDetail> iterator = this.adapter.displayedItems.iterator();

            while(iterator.hasNext()) {
               SeriesDetail displayedItem = iterator.next();
               // Case-insensitive substring match. A null name throws.
               if(displayedItem.getName().toLowerCase().contains(this.query.toLowerCase())) {
                  this.adapter.filteredItems.add(displayedItem);
               }
            }
         }
      }

      ((Activity)this.adapter.context).runOnUiThread(new MovieFilterUpdater(this));
   }
}
