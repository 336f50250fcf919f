/*
 * Applies a finished search on the UI thread. An empty query restores the full seriesCopy list,
 * and any other query shows the task's results. Then the passed layout is toggled, unusedInt2 is
 * copied to unusedInt, and the adapter redraws.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

class SearchResultUpdater implements Runnable {
    final SearchFilterTask task;

    SearchResultUpdater(SearchFilterTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(this.task.text)) {
            SeriesListAdapter seriesListAdapter = this.task.adapter;
            seriesListAdapter.series = this.task.adapter.seriesCopy;
        } else if (!this.task.adapter.allSeries.isEmpty() || this.task.adapter.allSeries.isEmpty()) {
            this.task.adapter.series = this.task.adapter.allSeries;
        }
        // The layout is shown only for a non-null, empty list: a query matching nothing makes it
        // visible, and a null list hides it.
        if (this.task.adapter.series == null || this.task.adapter.series.size() != 0) {
            this.task.layout.setVisibility(View.GONE);
        } else {
            this.task.layout.setVisibility(View.VISIBLE);
        }
        SeriesListAdapter seriesListAdapter3 = this.task.adapter;
        seriesListAdapter3.unusedInt = this.task.adapter.unusedInt2;
        this.task.adapter.notifyDataSetChanged();
    }
}
