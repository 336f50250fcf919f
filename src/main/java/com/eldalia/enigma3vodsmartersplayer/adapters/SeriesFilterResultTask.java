/*
 * Applies a finished filter run on the UI thread, after that run has stored its results and query
 * length on the adapter.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

class SeriesFilterResultTask implements Runnable {
    final SeriesFilterTask task;

    SeriesFilterResultTask(SeriesFilterTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // A non-empty query shows filteredList, empty or not; an empty query restores the full
        // list.
        if (!TextUtils.isEmpty(task.query)) {
            if (!task.adapter.filteredList.isEmpty()) {
                task.adapter.items = task.adapter.filteredList;
            } else if (task.adapter.filteredList.isEmpty()) {
                task.adapter.items = task.adapter.filteredList;
            }
        } else {
            task.adapter.items = task.adapter.allItems;
        }

        // The empty-result layout is visible only when the shown list exists and has no rows.
        task.layout.setVisibility(task.adapter.items != null && task.adapter.items.size() == 0 ? View.VISIBLE : View.GONE);
        // Records the length of the query applied.
        task.adapter.previousQueryLength = task.adapter.queryLength;
        task.adapter.notifyDataSetChanged();
    }
}
