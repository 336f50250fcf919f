package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

/**
 * Applies the filter result on the UI thread and refreshes the list.
 */
class CategoryFilterResultUpdater implements Runnable {
    final CategoryFilterTask filterTask;


    CategoryFilterResultUpdater(CategoryFilterTask categoryFilterTask) {
        filterTask = categoryFilterTask;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(filterTask.queryText)) {
            filterTask.adapter.displayList = filterTask.adapter.allCategories;
        } else if (!filterTask.adapter.filteredList.isEmpty() || filterTask.adapter.filteredList.isEmpty()) {
            // Always true: a non-empty query always shows the filtered list
            filterTask.adapter.displayList = filterTask.adapter.filteredList;
        }
        // The no-result view is shown for an empty result and hidden again for a non-empty one.
        if (filterTask.adapter.displayList != null && filterTask.adapter.displayList.size() == 0) {
            filterTask.noResultLayout.setVisibility(View.VISIBLE);
        } else {
            filterTask.noResultLayout.setVisibility(View.GONE);
        }
        // Saved as the length of the last finished search.
        filterTask.adapter.previousQueryLength = filterTask.adapter.queryLength;
        filterTask.adapter.notifyDataSetChanged();
    }
}
