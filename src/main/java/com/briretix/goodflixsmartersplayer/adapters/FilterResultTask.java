/*
 * Finishes a FilterTask run on the UI thread: it picks the list the adapter shows, toggles the
 * empty-state layout and refreshes the adapter.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.text.TextUtils;
import android.widget.LinearLayout;

import java.util.ArrayList;

class FilterResultTask implements Runnable {
    final FilterTask filterTask;

    FilterResultTask(FilterTask filterTask) {
        this.filterTask = filterTask;
    }

    @Override
    public void run() {
        SeriesCategoryAdapter seriesCategoryAdapter;
        ArrayList arrayList;
        // An empty query restores displayItems, the full list; any other query shows allItems,
        // which FilterTask sets to the matches just before running this.
        if (TextUtils.isEmpty(this.filterTask.query)) {
            seriesCategoryAdapter = this.filterTask.adapter;
            arrayList = this.filterTask.adapter.displayItems;
            seriesCategoryAdapter.items = arrayList;
        } else if (!this.filterTask.adapter.allItems.isEmpty() || this.filterTask.adapter.allItems.isEmpty()) {
            seriesCategoryAdapter = this.filterTask.adapter;
            arrayList = this.filterTask.adapter.allItems;
            seriesCategoryAdapter.items = arrayList;
        }
        LinearLayout layout;
        int visibility;
        // The empty-state layout is shown only when no item matches
        if (this.filterTask.adapter.items != null && this.filterTask.adapter.items.size() == 0) {
            layout = this.filterTask.layout;
            // 0 is View.VISIBLE and 8 is View.GONE.
            visibility = 0;
        } else {
            layout = this.filterTask.layout;
            visibility = 8;
        }
        layout.setVisibility(visibility);
        // Records the length of the last finished filter run.
        this.filterTask.adapter.selectedIndex = this.filterTask.adapter.pendingIndex;
        this.filterTask.adapter.notifyDataSetChanged();
    }
}
