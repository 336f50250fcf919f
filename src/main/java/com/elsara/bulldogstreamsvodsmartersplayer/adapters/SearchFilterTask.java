package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.elsara.bulldogstreamsvodsmartersplayer.model.SeriesInfo;

import java.util.ArrayList;

/**
 * Filters series by name on the calling thread, then posts the result to the UI thread. Matching
 * is a case-insensitive substring test.
 */
class SearchFilterTask implements Runnable {
    final MovieSubCategoryAdapter2 adapter;
    final String query;
    final LinearLayout emptyView;

    SearchFilterTask(MovieSubCategoryAdapter2 adapter, String query, LinearLayout emptyView) {
        this.adapter = adapter;
        this.query = query;
        this.emptyView = emptyView;
    }

    @Override
    public void run() {
        // A fresh list is assigned first, so the null check and clear below always see a new empty
        // list.
        this.adapter.pendingItems = new ArrayList<>();
        MovieSubCategoryAdapter2 movieSubCategoryAdapter = this.adapter;
        // Query length is recorded so the next run can tell whether the query got shorter.
        movieSubCategoryAdapter.currentIndex = this.query.length();
        if (this.adapter.pendingItems != null) {
            this.adapter.pendingItems.clear();
        }
        if (TextUtils.isEmpty(this.query)) {
            this.adapter.pendingItems.addAll(this.adapter.allItems);
        } else {
            // Start again from the full list when the shown list is empty or the query got shorter
            if (this.adapter.items != null && this.adapter.items.size() == 0 || this.adapter.lastItemCount > this.adapter.currentIndex) {
                this.adapter.items = this.adapter.allItems;
            }
            if (this.adapter.items != null) {
                // Filters from the currently shown list, so a longer query narrows the previous
                // result. A name that is null throws here.
                for (SeriesInfo series : this.adapter.items) {
                    if (series.getName().toLowerCase().contains(this.query.toLowerCase())) {
                        this.adapter.pendingItems.add(series);
                    }
                }
            }
        }
        ((Activity) this.adapter.context).runOnUiThread(new SearchResultsUiUpdater(this));
    }
}
