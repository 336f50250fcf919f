/*
 * Publishes a finished series filter on the UI thread. The adapter's shown items become allItems
 * for an empty query or filteredItems otherwise. The empty-state layout is visible only when that
 * list exists and holds nothing, and then the adapter is refreshed.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

class SeriesFilterResultTask implements Runnable {
   final SeriesFilterTask task;

   SeriesFilterResultTask(SeriesFilterTask task) {
      this.task = task;
   }

   @Override
   public void run() {
      boolean queryEmpty = TextUtils.isEmpty(this.task.query);
      SeriesListAdapter adapter;
      ArrayList list;
      // For a non-empty query the second condition is true whether or not filteredItems is empty,
      // so filteredItems always becomes the shown list.
      if (queryEmpty) {
         adapter = this.task.adapter;
         list = this.task.adapter.allItems;
         adapter.items = list;
      } else if (!this.task.adapter.filteredItems.isEmpty() || this.task.adapter.filteredItems.isEmpty()) {
         adapter = this.task.adapter;
         list = this.task.adapter.filteredItems;
         adapter.items = list;
      }

      boolean noResults;
      if (this.task.adapter.items != null && this.task.adapter.items.size() == 0) {
         noResults = true;
      } else {
         noResults = false;
      }

      LinearLayout emptyLayout = this.task.emptyLayout;
      int visibility;
      if (noResults) {
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      emptyLayout.setVisibility(visibility);
      adapter = this.task.adapter;
      // This records the length of the last finished run.
      adapter.previousLength = this.task.adapter.currentLength;
      this.task.adapter.notifyDataSetChanged();
   }
}
