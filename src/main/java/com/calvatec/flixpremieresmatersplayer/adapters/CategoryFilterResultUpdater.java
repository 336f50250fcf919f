/*
 * Applies a finished category search on the UI thread. It is run from CategoryFilterTask's
 * runOnUiThread callback after filteredCategories has been set.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

class CategoryFilterResultUpdater implements Runnable {
    final CategoryFilterTask task;
    CategoryFilterResultUpdater(CategoryFilterTask task) {
           this.task=task;
    }

    @Override
    public void run() {
        // An empty query restores the full list. Any other query shows filteredCategories, whether
        // or not it is empty.
        if (TextUtils.isEmpty(task.query)) {
            task.adapter.displayedCategories = task.adapter.allCategories;
        } else if (!task.adapter.filteredCategories.isEmpty()) {
            task.adapter.displayedCategories = task.adapter.filteredCategories;
        } else if (task.adapter.filteredCategories.isEmpty()) {
            task.adapter.displayedCategories = task.adapter.filteredCategories;
        }
        // The layout passed to the filter is visible only when the displayed list is empty.
        if (task.adapter.displayedCategories != null && task.adapter.displayedCategories.size() == 0) {
            task.layout.setVisibility(View.VISIBLE);
        } else {
            task.layout.setVisibility(View.GONE);
        }
        // Records the length of the last finished search.
        task.adapter.previousLength = task.adapter.currentLength;
        task.adapter.notifyDataSetChanged();

    }
}
