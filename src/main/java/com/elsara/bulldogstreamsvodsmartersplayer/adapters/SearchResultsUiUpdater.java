/*
 * Applies a finished search on the UI thread. It makes the adapter show either the full list or
 * the filtered results, toggles the empty-results view and asks the list to redraw.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

class SearchResultsUiUpdater implements Runnable {
    final SearchFilterTask task;

    SearchResultsUiUpdater(SearchFilterTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(this.task.query)) {
            this.task.adapter.items = this.task.adapter.allItems;
        } else if (!this.task.adapter.pendingItems.isEmpty() || this.task.adapter.pendingItems.isEmpty()) {
            this.task.adapter.items = this.task.adapter.pendingItems;
        }
        // The empty view appears only when the shown list exists and has zero items; a null list
        // is treated as not empty.
        if (this.task.adapter.items == null || this.task.adapter.items.size() != 0) {
            this.task.emptyView.setVisibility(View.GONE);
        } else {
            this.task.emptyView.setVisibility(View.VISIBLE);
        }
        // Records the length of the query applied.
        this.task.adapter.lastItemCount = this.task.adapter.currentIndex;
        this.task.adapter.notifyDataSetChanged();
    }
}
