/*
 * Applies a finished filter run on the UI thread. An empty query restores allItems, and any other
 * query shows the run's filteredItems. The empty-state layout is shown only when the resulting
 * list is non-null and empty, the run's query length is stored as previousCount, and the adapter
 * is redrawn.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

/*package-local*/ class FilterResultRunnable implements Runnable {

    final FilterRunnable filterTask;

    FilterResultRunnable(FilterRunnable filterTask) {
        this.filterTask = filterTask;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(filterTask.query)) {
            filterTask.owner.items = filterTask.owner.allItems;
        } else if (!filterTask.owner.filteredItems.isEmpty() || filterTask.owner.filteredItems.isEmpty()) {
            filterTask.owner.items = filterTask.owner.filteredItems;
        }
        // show the empty-state layout when nothing matches
        filterTask.layout.setVisibility(filterTask.owner.items != null && filterTask.owner.items.size() == 0 ? View.VISIBLE : View.GONE);
        filterTask.owner.previousCount = filterTask.owner.queryLength;
        filterTask.owner.notifyDataSetChanged();

    }
}
