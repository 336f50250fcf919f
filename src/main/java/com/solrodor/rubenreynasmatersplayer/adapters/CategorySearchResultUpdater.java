package com.solrodor.rubenreynasmatersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

/**
 * Runs on the UI thread and swaps in the search result, so the list the adapter renders only
 * changes on this thread.
 */
class CategorySearchResultUpdater implements Runnable {
    final CategorySearchTask task;

    CategorySearchResultUpdater(CategorySearchTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(task.query)) {
            task.adapter.categories = task.adapter.displayCategories;
        } else if (!task.adapter.sortedCategories.isEmpty() || task.adapter.sortedCategories.isEmpty()) {
            task.adapter.categories = task.adapter.sortedCategories;
        }

        // The empty-result layout is shown for an empty result and hidden again otherwise.
        if (task.adapter.categories != null && task.adapter.categories.size() == 0) {
            task.layout.setVisibility(View.VISIBLE);
        } else {
            task.layout.setVisibility(View.GONE);
        }

        // Records the length of the query applied.
        task.adapter.lastPosition = task.adapter.lastCount;
        task.adapter.notifyDataSetChanged();
    }
}
