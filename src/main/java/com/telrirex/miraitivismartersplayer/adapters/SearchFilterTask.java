package com.telrirex.miraitivismartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import java.util.ArrayList;

import com.telrirex.miraitivismartersplayer.e.SeriesItem;

/**
 * Filters the adapter's series by name and hands the result to the UI thread.
 */
class SearchFilterTask implements Runnable {

    final FavSeriesAdapter adapter;

    final String query;

    final LinearLayout resultsLayout;

    /**
     * Runs off the UI thread. Every list result is published back through runOnUiThread.
     */
    SearchFilterTask(FavSeriesAdapter favSeriesAdapter, String str, LinearLayout linearLayout) {
        this.adapter = favSeriesAdapter;
        this.query = str;
        this.resultsLayout = linearLayout;
    }

    @Override
    public void run() {
        // A fresh list is built on each run, so any earlier filtered result is never changed in
        // place.
        this.adapter.filteredSeries = new ArrayList<>();
        // The query length is stored here. The UI step copies it into selectedPosition, and the
        // next run compares the two to see whether the query got shorter.
        this.adapter.lastPosition = this.query.length();
        if (this.adapter.filteredSeries != null) {
            this.adapter.filteredSeries.clear();
        }
        // An empty query matches every item in allSeries.
        if (TextUtils.isEmpty(this.query)) {
            this.adapter.filteredSeries.addAll(this.adapter.allSeries);
        } else {
            // Start again from the full list when nothing is shown or the query got shorter
            if (this.adapter.series != null && this.adapter.series.size() == 0 || this.adapter.selectedPosition > this.adapter.lastPosition) {
                this.adapter.series = this.adapter.allSeries;
            }
            if (this.adapter.series != null) {
                // Filtering runs over the currently shown list, so a longer query narrows the
                // previous result. Every item name must be non-null.
                for (SeriesItem seriesItem : this.adapter.series) {
                    // Matching is a case-insensitive substring test. For example, "bad" matches
                    // "Breaking Bad".
                    if (seriesItem.getName().toLowerCase().contains(this.query.toLowerCase())) {
                        this.adapter.filteredSeries.add(seriesItem);
                    }
                }
            }
        }
        ((Activity) this.adapter.context).runOnUiThread(new SearchResultUpdater(this));
    }
}
