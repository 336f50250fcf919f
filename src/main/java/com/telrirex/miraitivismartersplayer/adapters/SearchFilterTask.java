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
    SearchFilterTask(FavSeriesAdapter favSeriesAdapter, String query, LinearLayout linearLayout) {
        this.adapter = favSeriesAdapter;
        this.query = query;
        this.resultsLayout = linearLayout;
    }

    @Override
    public void run() {
        // A fresh list is built on each run and handed to the adapter on the UI thread, so any
        // earlier filtered result is never changed in place.
        final ArrayList<SeriesItem> results = new ArrayList<>();
        // The query length is stored here. The UI step copies it into selectedPosition.
        this.adapter.lastPosition = this.query.length();
        if (results != null) {
            results.clear();
        }
        // An empty query matches every item in allSeries.
        if (TextUtils.isEmpty(this.query)) {
            results.addAll(this.adapter.allSeries);
        } else {
            if (this.adapter.allSeries != null) {
                // Filtering runs over the full list, so an edited query sees every series. Items
                // without a name never match.
                for (SeriesItem seriesItem : this.adapter.allSeries) {
                    // Matching is a case-insensitive substring test. For example, "bad" matches
                    // "Breaking Bad".
                    if (seriesItem.getName() != null && seriesItem.getName().toLowerCase().contains(this.query.toLowerCase())) {
                        results.add(seriesItem);
                    }
                }
            }
        }
        ((Activity) this.adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.filteredSeries = results;
                new SearchResultUpdater(SearchFilterTask.this).run();
            }
        });
    }
}
