package com.telrirex.miraitivismartersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

/**
 * Applies the result of CategorySearchTask on the UI thread and refreshes the list.
 */
class CategorySearchUpdater implements Runnable {
    final CategorySearchTask task;

     CategorySearchUpdater(CategorySearchTask categorySearchTask) {
        this.task = categorySearchTask;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(this.task.text)) {
            this.task.adapter.items = this.task.adapter.allItems;
        } else if (!this.task.adapter.filteredItems.isEmpty() || this.task.adapter.filteredItems.isEmpty()) {
            this.task.adapter.items = this.task.adapter.filteredItems;
        }
        if (this.task.adapter.items != null && this.task.adapter.items.size() == 0) {
            // The no-results layout is shown here and hidden again when a search finds matches.
            this.task.linearLayout.setVisibility(View.VISIBLE);
        } else {
            this.task.linearLayout.setVisibility(View.GONE);
        }
        // Recorded as the length of the last finished search.
        this.task.adapter.lastQueryLength = this.task.adapter.queryLength;
        this.task.adapter.notifyDataSetChanged();
    }
}
