/*
 * Runs on the UI thread after a search finishes. It chooses which list the adapter displays, shows
 * or hides the empty-results layout, records the query length as the previous one, and then
 * refreshes the adapter.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

class FilterResultUpdater implements Runnable {
    final SearchFilterRunnable task;

    FilterResultUpdater(SearchFilterRunnable task) {
        this.task = task;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (TextUtils.isEmpty(this.task.query)) {
            this.task.adapter.displayedList = this.task.adapter.allSeries;
        } else if (!this.task.adapter.filteredList.isEmpty() || this.task.adapter.filteredList.isEmpty()) {
            this.task.adapter.displayedList = this.task.adapter.filteredList;
        }
        // The layout is visible only when the displayed list exists and is empty, for example a
        // query with no matching names.
        this.task.layout.setVisibility((this.task.adapter.displayedList == null || this.task.adapter.displayedList.size() != 0) ? View.GONE : View.VISIBLE);
        // Records the length of the query applied.
        this.task.adapter.previousSearchLength = this.task.adapter.searchLength;
        this.task.adapter.notifyDataSetChanged();
    }
}
