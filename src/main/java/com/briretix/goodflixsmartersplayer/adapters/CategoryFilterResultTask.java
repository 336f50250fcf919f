/*
 * Publishes the outcome of a category filter pass on the UI thread. It points the adapter's shown
 * categories at either the full list or the filtered list, then shows or hides a no-match message
 * in the task's title view, and finally refreshes the adapter.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

class CategoryFilterResultTask implements Runnable {
   final CategoryFilterTask2 task;

   CategoryFilterResultTask(CategoryFilterTask2 task) {
      this.task = task;
   }

   @Override
   public void run() {
      boolean queryEmpty = TextUtils.isEmpty(this.task.query);
      CategoryAdapter adapter;
      ArrayList list;
      // An empty or null query restores allCategories. For any other query the next condition
      // holds whether sortedCategories is empty or not, so the filtered list is installed even
      // when it is empty.
      if (queryEmpty) {
         adapter = this.task.adapter;
         list = this.task.adapter.allCategories;
         adapter.categories = list;
      } else if (!this.task.adapter.sortedCategories.isEmpty() || this.task.adapter.sortedCategories.isEmpty()) {
         adapter = this.task.adapter;
         list = this.task.adapter.sortedCategories;
         adapter.categories = list;
      }

      boolean noResults;
      if (this.task.adapter.categories != null && this.task.adapter.categories.size() == 0) {
         noResults = true;
      } else {
         noResults = false;
      }

      // The message is shown when no category matches and hidden again after later matches.
      if (noResults) {
         this.task.titleView.setVisibility(View.VISIBLE);
         this.task.titleView.setText(this.task.adapter.context.getResources().getString(R.string.no_movie_category_found));
      } else {
         this.task.titleView.setVisibility(View.GONE);
      }

      adapter = this.task.adapter;
      // The current length is recorded as the length of the last finished filter run.
      adapter.pendingCount = this.task.adapter.readyCount;
      this.task.adapter.notifyDataSetChanged();
   }
}
