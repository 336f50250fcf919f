/*
 * Applies a finished filter pass on the UI thread, where FilterRunnable runs it after storing
 * filteredItems: it chooses which list the adapter shows, toggles the empty-state view and redraws
 * every row.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

class FilterResultRunnable
        implements Runnable {
    final FilterRunnable filterTask;

    FilterResultRunnable(FilterRunnable filterTask) {
        this.filterTask = filterTask;
    }

    @Override
    public void run() {
        // A null or empty query restores allItems; any other query shows the filtered results.
        if (!TextUtils.isEmpty(this.filterTask.query)) {
            if (!this.filterTask.adapter.filteredItems.isEmpty() || this.filterTask.adapter.filteredItems.isEmpty()) {
                this.filterTask.adapter.items = this.filterTask.adapter.filteredItems;
            }
        } else {
            this.filterTask.adapter.items = this.filterTask.adapter.allItems;
        }

        // Only an empty, non-null list shows the empty view.
        if (this.filterTask.adapter.items != null && this.filterTask.adapter.items.size() == 0) {
            this.filterTask.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.filterTask.emptyView.setVisibility(View.GONE);
        }

        this.filterTask.adapter.lastQueryLength = this.filterTask.adapter.queryLength;
        this.filterTask.adapter.notifyDataSetChanged();
    }
}
