package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

/**
 * Applies a category search result on the UI thread, because the adapter fields and
 * notifyDataSetChanged must change there.
 */
class CategorySearchResultUpdater implements Runnable {
    final CategorySearchTask task;

    CategorySearchResultUpdater(CategorySearchTask categorySearchTask) {
        this.task = categorySearchTask;
    }


    @Override
    public void run() {
        if (TextUtils.isEmpty(task.query)) {
            task.adapter.categories = task.adapter.allCategories;
        } else {
            // This condition is always true, so any non-empty query shows the filtered list, even
            // when it is empty.
            if (!task.adapter.filteredCategories.isEmpty() || task.adapter.filteredCategories.isEmpty()) {
                task.adapter.categories = task.adapter.filteredCategories;
            }
        }

        // The no-result layout is shown for an empty result and hidden again for a non-empty one.
        if (task.adapter.categories != null && task.adapter.categories.size() == 0) {
            task.layout.setVisibility(View.VISIBLE);
        } else {
            task.layout.setVisibility(View.GONE);
        }
        // Records the length of the last finished search.
        task.adapter.previousLength = task.adapter.currentLength;

        task.adapter.notifyDataSetChanged();
    }
}
