package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

/**
 * Applies the filter result on the UI thread and records the applied query length.
 */
class SubcategoryFilterUpdater implements Runnable {
    final SubcategoryFilterTask task;

    SubcategoryFilterUpdater(SubcategoryFilterTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(task.query)) {
            task.adapter.categories = task.adapter.sortedCategories;

        } else if (!task.adapter.allCategories.isEmpty() || task.adapter.allCategories.isEmpty()) {
            task.adapter.categories = task.adapter.allCategories;
        }

        // The empty-state layout is shown for zero results and hidden again otherwise.
        if (task.adapter.categories != null && task.adapter.categories.size() == 0) {
            task.layout.setVisibility(View.VISIBLE);
        } else {
            task.layout.setVisibility(View.GONE);
        }

        task.adapter.scrollOffset = task.adapter.lastPosition;
        task.adapter.notifyDataSetChanged();
    }
}
