/*
 * Copies a finished series filter into the task's adapter. It picks the full displayedItems list
 * when the query is empty and filteredItems otherwise, toggles the task's empty-state layout,
 * records the query length as lastPosition and tells the adapter to redraw.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

/**
 * Runs on the UI thread and publishes the result of a SeriesFilterTask to the adapter.
 */
class SeriesFilterResultUpdater implements Runnable {
    final SeriesFilterTask task;

    SeriesFilterResultUpdater(SeriesFilterTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(task.query))
            task.adapter.items = task.adapter.displayedItems;
        else if (!task.adapter.filteredItems.isEmpty() || task.adapter.filteredItems.isEmpty())
            task.adapter.items = task.adapter.filteredItems;

        // Show the layout only when nothing is left to display
        task.layout.setVisibility(task.adapter.items != null && task.adapter.items.size() == 0 ? View.VISIBLE : View.GONE);

        // Records the length of the query applied.
        task.adapter.lastPosition = task.adapter.queryLength;
        task.adapter.notifyDataSetChanged();
    }
}
