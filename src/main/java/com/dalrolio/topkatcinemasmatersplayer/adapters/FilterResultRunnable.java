/*
 * Applies a finished filter on the UI thread, after FilterRunnable has stored its matches in the
 * adapter's filteredItems. An empty query points items back at allItems; otherwise items takes
 * filteredItems. It then shows emptyView when the list holds no rows, hides it otherwise, and
 * redraws the whole list.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

class FilterResultRunnable implements Runnable {
    final FilterRunnable filterTask;

    FilterResultRunnable(FilterRunnable filterTask) {
        this.filterTask = filterTask;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(this.filterTask.query)) {
            this.filterTask.adapter.items =  this.filterTask.adapter.allItems;
        } else if (!this.filterTask.adapter.filteredItems.isEmpty() || this.filterTask.adapter.filteredItems.isEmpty()) {
            this.filterTask.adapter.items = this.filterTask.adapter.filteredItems;
        }

        if (this.filterTask.adapter.items != null && this.filterTask.adapter.items.size() == 0) {
            this.filterTask.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.filterTask.emptyView.setVisibility(View.GONE);
        }

        // Stores this query's length; every run searches allItems whatever it is.
        this.filterTask.adapter.previousLength = this.filterTask.adapter.currentLength;
        this.filterTask.adapter.notifyDataSetChanged();
    }
}
