/*
 * Applies a finished movie filter on the UI thread: an empty query restores allItems as the
 * displayed list, and any other query shows the filtered results even when they are empty. It then
 * shows the empty-state layout only for a non-null empty list, records the applied length and
 * redraws.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

class MovieFilterUpdater implements Runnable {
    final MovieFilterTask task;

    MovieFilterUpdater(MovieFilterTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(task.query)) {
            task.adapter.displayed = task.adapter.allItems;

        } else if (!task.adapter.filtered.isEmpty() || task.adapter.filtered.isEmpty()) {
            task.adapter.displayed = task.adapter.filtered;
        }

        if (task.adapter.displayed != null && task.adapter.displayed.size() == 0) {
            task.layout.setVisibility(View.VISIBLE);
        } else {
            task.layout.setVisibility(View.GONE);
        }

        // Records the length of the query applied.
        task.adapter.lastQueryLength = task.adapter.queryLength;
        task.adapter.notifyDataSetChanged();
    }
}
