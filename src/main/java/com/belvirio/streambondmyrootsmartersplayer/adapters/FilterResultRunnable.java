/*
 * Applies a finished filter on the UI thread: it chooses which list the adapter shows, toggles the
 * layout, records the query length and redraws, reading the fields that FilterRunnable set just
 * before.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

class FilterResultRunnable implements Runnable {
    final FilterRunnable filterTask;
    FilterResultRunnable(FilterRunnable filterRunnable) {
     this.filterTask = filterRunnable;
    }
    @Override
    public void run()
    {
        if (TextUtils.isEmpty(filterTask.query))
        {
            filterTask.adapter.items = filterTask.adapter.allItems;
        } else if (!filterTask.adapter.filteredItems.isEmpty() || filterTask.adapter.filteredItems.isEmpty())
        {
            filterTask.adapter.items = filterTask.adapter.filteredItems;
        }
        // The layout is visible only when the chosen list exists and is empty, for example after a
        // query that matches no name; a null list keeps it hidden.
        filterTask.layout.setVisibility(filterTask.adapter.items != null && filterTask.adapter.items.size() == 0 ? View.VISIBLE : View.GONE);

        // Records the length of the last finished search.
        filterTask.adapter.lastFilterLength = filterTask.adapter.queryLength;
        filterTask.adapter.notifyDataSetChanged();
    }
}
