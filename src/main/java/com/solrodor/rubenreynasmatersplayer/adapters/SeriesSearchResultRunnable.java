/*
 * Applies a finished search on the UI thread: it chooses the list to show, toggles the no-results
 * layout and redraws the adapter.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

class SeriesSearchResultRunnable implements Runnable {
    final SeriesSearchRunnable task;

    SeriesSearchResultRunnable(SeriesSearchRunnable searchRunnable) {
        this.task = searchRunnable;
    }

    @Override
    public void run() {
        // An empty query restores the full list; for any other query the filtered list is shown,
        // even when it is empty.
        if (TextUtils.isEmpty(task.query)) {
            (task.adapter).displayedSeries = task.adapter.allSeries;
        } else if (!task.adapter.filteredSeries.isEmpty() || task.adapter.filteredSeries.isEmpty()) {
            task.adapter.displayedSeries = task.adapter.filteredSeries;
        }
        // The layout is shown only for a list that is empty, not for a null one.
        if (task.adapter.displayedSeries != null && task.adapter.displayedSeries.size() == 0) {
            task.layout.setVisibility(View.VISIBLE);
        } else {
            task.layout.setVisibility(View.GONE);
        }
        // Records the length of the query applied.
        task.adapter.lastQueryLength = task.adapter.currentQueryLength;
        task.adapter.notifyDataSetChanged();
    }
}
