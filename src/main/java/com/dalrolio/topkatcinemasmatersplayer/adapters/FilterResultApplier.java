/*
 * Runs on the UI thread after a filter pass, swapping the adapter's visible list and toggling the
 * empty view before the list is redrawn.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

class FilterResultApplier implements Runnable {
    final FilterTask task;

    FilterResultApplier(FilterTask filterTask) {
        this.task = filterTask;
    }

    public void run() {
        // An empty query restores allItems. Any other query shows filteredItems, even when it has
        // no entries.
        if (TextUtils.isEmpty(this.task.query)) {
            this.task.adapter.items = this.task.adapter.allItems;
        } else if (!this.task.adapter.filteredItems.isEmpty() || this.task.adapter.filteredItems.isEmpty()) {
            this.task.adapter.items = this.task.adapter.filteredItems;
        }
        // For example, a query that matches nothing leaves items empty and makes the empty view
        // visible, while a null list hides it.
        if (this.task.adapter.items == null || this.task.adapter.items.size() != 0) {
            this.task.emptyView.setVisibility(View.GONE);
        } else {
            this.task.emptyView.setVisibility(View.VISIBLE);
        }
        // Saves the length; every FilterTask searches allItems whatever it is.
        this.task.adapter.previousQueryLength = this.task.adapter.queryLength;
        this.task.adapter.notifyDataSetChanged();
    }
}
