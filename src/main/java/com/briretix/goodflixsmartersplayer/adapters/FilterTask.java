package com.briretix.goodflixsmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.briretix.goodflixsmartersplayer.e.SeriesInfo;

import java.util.ArrayList;

/**
 * Filters the series list by name on whichever thread runs it, then posts the result to the UI
 * thread.
 */
class FilterTask implements Runnable {
    final SeriesCategoryAdapter adapter;
    final String query;
    final LinearLayout layout;

    FilterTask(SeriesCategoryAdapter seriesCategoryAdapter, String str, LinearLayout linearLayout) {
        this.adapter = seriesCategoryAdapter;
        this.query = str;
        this.layout = linearLayout;
    }

    @Override
    public void run() {
        SeriesCategoryAdapter seriesCategoryAdapter = this.adapter;
        // allItems is replaced with a fresh list, so the null check and clear below act on an
        // empty list.
        seriesCategoryAdapter.allItems = new ArrayList<>();
        // The query length is kept so the next run can tell whether the query got shorter.
        this.adapter.pendingIndex = this.query.length();
        if (this.adapter.allItems != null) {
            this.adapter.allItems.clear();
        }
        if (TextUtils.isEmpty(this.query)) {
            this.adapter.allItems.addAll(this.adapter.displayItems);
        } else {
            // Start again from the full list when nothing is shown or the query got shorter
            if (this.adapter.items != null && this.adapter.items.size() == 0 || this.adapter.selectedIndex > this.adapter.pendingIndex) {
                seriesCategoryAdapter = this.adapter;
                seriesCategoryAdapter.items = this.adapter.displayItems;
            }
            if (this.adapter.items != null) {
                for (SeriesInfo seriesInfo : this.adapter.items) {
                    // Matching is a case-insensitive substring test on the name; a series with a
                    // null name would throw here.
                    if (seriesInfo.getName().toLowerCase().contains(this.query.toLowerCase())) {
                        this.adapter.allItems.add(seriesInfo);
                    }
                }
            }
        }
        ((Activity) this.adapter.context).runOnUiThread(new FilterResultTask(this));
    }
}
