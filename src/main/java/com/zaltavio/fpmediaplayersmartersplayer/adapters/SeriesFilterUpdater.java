/*
 * Finishes a series search on the UI thread after SeriesFilterTask has stored filteredItems. An
 * empty query shows allItems; any other query shows the filtered result, even an empty one. The
 * empty-state layout appears only for an empty list, then the query length is recorded and the
 * adapter redraws.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

class SeriesFilterUpdater implements Runnable {
    final SeriesFilterTask task;

    SeriesFilterUpdater(SeriesFilterTask seriesFilterTask) {
        this.task = seriesFilterTask;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(this.task.query)) {
            this.task.adapter.items = this.task.adapter.allItems;
        } else if (!this.task.adapter.filteredItems.isEmpty() || this.task.adapter.filteredItems.isEmpty()) {
            this.task.adapter.items = this.task.adapter.filteredItems;
        }
        if (this.task.adapter.items != null && this.task.adapter.items.size() == 0) {
            this.task.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.task.emptyView.setVisibility(View.GONE);
        }
        this.task.adapter.lastFilteredLength = this.task.adapter.queryLength;
        this.task.adapter.notifyDataSetChanged();
    }
}
