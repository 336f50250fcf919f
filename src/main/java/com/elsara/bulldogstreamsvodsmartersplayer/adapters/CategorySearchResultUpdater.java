/*
 * Applies a finished category search on the UI thread. An empty query restores the full list;
 * otherwise the filtered list becomes the visible list, even when it is empty. The given layout is
 * shown only when the visible list exists and has no items.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

class CategorySearchResultUpdater implements Runnable {
    final CategorySearchTask task;

    CategorySearchResultUpdater(CategorySearchTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(task.query)) {
            task.adapter.visibleCategories = task.adapter.allCategories;
        } else if (!task.adapter.filteredCategories.isEmpty() || task.adapter.filteredCategories.isEmpty()) {
            task.adapter.visibleCategories = task.adapter.filteredCategories;
        }
        if (task.adapter.visibleCategories != null && task.adapter.visibleCategories.size() == 0) {
            task.layout.setVisibility(View.VISIBLE);
        } else task.layout.setVisibility(View.GONE);
        // Records the length of the query applied.
        task.adapter.previousQueryLength = task.adapter.queryLength;
        // Every visible row is bound again, so each one queries the movie database once more.
        task.adapter.notifyDataSetChanged();
    }
}
