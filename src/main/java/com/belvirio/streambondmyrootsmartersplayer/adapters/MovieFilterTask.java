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
      // The updater copies this value to lastQueryLength.
      this.adapter.queryLength = this.query.length();
      if(this.adapter.filteredItems != null) {
         this.adapter.filteredItems.clear();
      }

      if(TextUtils.isEmpty(this.query)) {
         this.adapter.filteredItems.addAll(this.adapter.allItems);
      } else {
         // Every query searches allItems, so an edited or pasted query sees every series.
         if(this.adapter.allItems != null) {
            Iterator<SeriesDetail> iterator = this.adapter.allItems.iterator();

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
