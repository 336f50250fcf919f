/*
 * Applies a finished category search on the UI thread: it installs the full or the filtered list
 * as the shown list, toggles the empty-state layout and redraws every row.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

class CategoryFilterResultRunnable implements Runnable {
    final CategoryFilterTask task;


    CategoryFilterResultRunnable(CategoryFilterTask task) {
        this.task = task;
    }

    @Override
    public void run() {

        // An empty query restores the full list, and any other query installs the list its task
        // just built.
        if (TextUtils.isEmpty(task.query)) {

            task.adapter.categories = task.adapter.allCategories;

        } else if (!task.adapter.filteredCategories.isEmpty() || task.adapter.filteredCategories.isEmpty()) {

            task.adapter.categories = task.adapter.filteredCategories;

        }

        // The empty-state layout is shown for an empty result and hidden again otherwise.
        if (task.adapter.categories != null && task.adapter.categories.size() == 0) {
            task.layout.setVisibility(View.VISIBLE);
        } else {
            task.layout.setVisibility(View.GONE);
        }

        task.adapter.previousQueryLength = task.adapter.queryLength;


        task.adapter.notifyDataSetChanged();

    }
}
