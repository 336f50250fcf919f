/*
 * Applies a finished series search on the UI thread: it shows allItems for an empty query and the
 * filtered matches otherwise, then refreshes the rows.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.text.TextUtils;

class MovieFilterUpdater implements Runnable {
   final MovieFilterTask task;

      MovieFilterUpdater(MovieFilterTask task) {
      this.task = task;
   }

   @Override
   public void run() {
      if(TextUtils.isEmpty(this.task.query)) {
         this.task.adapter.displayedItems = this.task.adapter.allItems;
      } else if(!this.task.adapter.filteredItems.isEmpty() || this.task.adapter.filteredItems.isEmpty()) {
         this.task.adapter.displayedItems = this.task.adapter.filteredItems;
      }

      // The layout is made visible (0) only when the shown list is empty, and gone (8) otherwise.
      this.task.layout.setVisibility(this.task.adapter.displayedItems != null && this.task.adapter.displayedItems.size() == 0?0:8);
      this.task.adapter.lastQueryLength = this.task.adapter.queryLength;
      this.task.adapter.notifyDataSetChanged();
   }
}
