/*
 * Applies a finished category search on the UI thread: it chooses the list the adapter shows,
 * toggles the empty-result message and refreshes the rows. It reads the sourceCategories that
 * CategoryFilterTask stores just before running it.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;

class CategoryFilterUpdater implements Runnable {
   final CategoryFilterTask task;

      CategoryFilterUpdater(CategoryFilterTask task) {
      this.task = task;
   }

   @Override
   public void run() {
      // An empty query shows the full categoryList again instead of a filtered copy.
      if(TextUtils.isEmpty(this.task.query)) {
         this.task.adapter.categories = this.task.adapter.categoryList;
      } else if(!this.task.adapter.sourceCategories.isEmpty() || this.task.adapter.sourceCategories.isEmpty()) {
         this.task.adapter.categories = this.task.adapter.sourceCategories;
      }

      if(this.task.adapter.categories != null && this.task.adapter.categories.size() == 0) {
         // 0 is View.VISIBLE, 8 is View.GONE. The view is hidden again for a non-empty result.
         this.task.emptyView.setVisibility(View.VISIBLE);
         this.task.emptyView.setText(this.task.adapter.context.getResources().getString(R.string.no_movie_category_found));
      } else {
         this.task.emptyView.setVisibility(View.GONE);
      }

      // Stores the length of the last finished search.
      this.task.adapter.firstVisible = this.task.adapter.lastVisible;
      // Runs last so the rows redraw from the list chosen above.
      this.task.adapter.notifyDataSetChanged();
   }
}
