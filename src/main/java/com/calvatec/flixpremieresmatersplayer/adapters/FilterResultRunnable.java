/*
 * Applies a finished filter on the UI thread: it points the adapter's displayed list at the full
 * list or the new results, toggles the empty-state layout and refreshes the RecyclerView.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

import com.calvatec.flixpremieresmatersplayer.model.SeriesItem;

import java.util.ArrayList;

class FilterResultRunnable implements Runnable {
    final FilterRunnable filterTask;

    FilterResultRunnable(FilterRunnable filterTask) {
        this.filterTask = filterTask;
    }

    @Override
    public void run() {
        SeriesAdapter2 seriesAdapter2;
        ArrayList<SeriesItem> arrayList;
        // An empty query shows allItems itself, not the copy the filter built, so items becomes
        // the original list object again.
        if (TextUtils.isEmpty(this.filterTask.query)) {
            seriesAdapter2 = this.filterTask.adapter;
            arrayList = this.filterTask.adapter.allItems;
            seriesAdapter2.items = arrayList;
        } else if (!this.filterTask.adapter.filteredItems.isEmpty() || this.filterTask.adapter.filteredItems.isEmpty()) {
            // Always true: any non-empty query shows the filtered list, even when it is empty
            seriesAdapter2 = this.filterTask.adapter;
            arrayList = this.filterTask.adapter.filteredItems;
            seriesAdapter2.items = arrayList;
        }
        // The empty layout appears only for a non-null list with zero rows. For example, a query
        // that matches nothing gives size 0 and shows the layout.
        if (this.filterTask.adapter.items != null && this.filterTask.adapter.items.size() == 0) {
            this.filterTask.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            this.filterTask.emptyLayout.setVisibility(View.GONE);
        }
        // This records the query length of the last finished filter.
        this.filterTask.adapter.previousQueryLength = this.filterTask.adapter.queryLength;
        this.filterTask.adapter.notifyDataSetChanged();
    }
}
