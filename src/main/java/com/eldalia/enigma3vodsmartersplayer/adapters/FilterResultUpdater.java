/*
 * Runs on the UI thread after a SearchFilterTask finishes. It picks the full list for an empty
 * query or the filtered results otherwise, shows the empty-state layout only when that list exists
 * and is empty, and redraws the adapter.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

class FilterResultUpdater implements Runnable {
    final SearchFilterTask task;

    FilterResultUpdater(SearchFilterTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(this.task.searchText)) {
            this.task.adapter.items = this.task.adapter.displayItems;
        } else {
            if (!this.task.adapter.pendingItems.isEmpty() || this.task.adapter.pendingItems.isEmpty()) {
                this.task.adapter.items = this.task.adapter.pendingItems;
            }
        }

        this.task.layout.setVisibility(this.task.adapter.items != null && this.task.adapter.items.size() == 0 ? View.VISIBLE : View.GONE);
        this.task.adapter.lastPosition = this.task.adapter.maxCount;
        this.task.adapter.notifyDataSetChanged();
    }
}
