/*
 * Runs on the UI thread after SearchFilterTask. It sets the adapter's shown list, toggles the
 * results layout and refreshes the adapter.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.text.TextUtils;
import android.widget.LinearLayout;

class SearchResultUpdater implements Runnable {

    final SearchFilterTask task;

    SearchResultUpdater(SearchFilterTask searchFilterTask) {
        this.task = searchFilterTask;
    }

    @Override
    public void run() {
        int i;
        // An empty query restores the full list; any other query uses the filtered list, even when
        // that list is empty.
        if (TextUtils.isEmpty(this.task.query)) {
            this.task.adapter.series = this.task.adapter.allSeries;
        } else if (!this.task.adapter.filteredSeries.isEmpty() || this.task.adapter.filteredSeries.isEmpty()) {
            this.task.adapter.series = this.task.adapter.filteredSeries;
        }
        LinearLayout linearLayout = this.task.resultsLayout;
        // 8 is View.GONE and 0 is View.VISIBLE, so only an empty list shows the layout, such as
        // after a query that matches no name.
        if (this.task.adapter.series == null || this.task.adapter.series.size() != 0) {
            i = 8;
        } else {
            i = 0;
        }
        linearLayout.setVisibility(i);
        // Stores this query's length as the length of the last finished filter run.
        this.task.adapter.selectedPosition = this.task.adapter.lastPosition;
        this.task.adapter.notifyDataSetChanged();
    }
}
