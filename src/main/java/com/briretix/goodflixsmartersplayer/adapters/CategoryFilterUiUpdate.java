/*
 * Runs on the UI thread after CategoryFilterTask finishes. It points the adapter's shown list at
 * either the full list or the search results, then shows or hides the no-category view. Finally it
 * records the query length and redraws the list.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

class CategoryFilterUiUpdate implements Runnable {
    final CategoryFilterTask filterTask;

    CategoryFilterUiUpdate(CategoryFilterTask categoryFilterTask) {
        this.filterTask = categoryFilterTask;
    }

    @Override
    public void run() {
        // An empty query restores allCategories, the unfiltered list the adapter was built with.
        if (TextUtils.isEmpty(this.filterTask.query)) {
            this.filterTask.adapter.categories = this.filterTask.adapter.allCategories;
        } else if (!this.filterTask.adapter.searchResults.isEmpty() || this.filterTask.adapter.searchResults.isEmpty()) {
            this.filterTask.adapter.categories = this.filterTask.adapter.searchResults;
        }
        // The no-category view is shown for empty results and hidden again when later results are
        // not empty.
        if (this.filterTask.adapter.categories != null && this.filterTask.adapter.categories.size() == 0) {
            this.filterTask.noCat.setVisibility(View.VISIBLE);
        } else {
            this.filterTask.noCat.setVisibility(View.GONE);
        }
        // previousQueryLength is set only here, after the shown list has been swapped.
        this.filterTask.adapter.previousQueryLength = this.filterTask.adapter.queryLength;
        // A full refresh is needed because the whole backing list may have been replaced.
        this.filterTask.adapter.notifyDataSetChanged();
    }
}
