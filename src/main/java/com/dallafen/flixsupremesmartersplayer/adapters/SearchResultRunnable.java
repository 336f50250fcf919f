/*
 * Runs on the UI thread once SearchRunnable has stored filteredList; it swaps the adapter's
 * displayList, toggles the no-result layout and refreshes the list.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

class SearchResultRunnable implements Runnable {
    final SearchRunnable task;

    SearchResultRunnable(SearchRunnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(this.task.query)) {
            this.task.adapter.displayList = this.task.adapter.allItems;
        } else if (!this.task.adapter.filteredList.isEmpty() || this.task.adapter.filteredList.isEmpty()) {
            this.task.adapter.displayList = this.task.adapter.filteredList;
        }
        // The layout shows only for an empty, non-null list.
        if (this.task.adapter.displayList == null || this.task.adapter.displayList.size() != 0) {
            this.task.layout.setVisibility(View.GONE);
        } else {
            this.task.layout.setVisibility(View.VISIBLE);
        }
        // Records the finished search's length as lastQueryLength.
        this.task.adapter.lastQueryLength = this.task.adapter.queryLength;
        this.task.adapter.notifyDataSetChanged();
    }
}
