/*
 * Background half of the series name filter. run records the query length on the adapter and
 * collects matching items of allItems into a new local list, or every item for an empty query. It
 * then posts to the UI thread, which stores that list in filteredItems and runs
 * SeriesSearchResultRunnable, so the adapter's context must be an Activity.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.garvilor.dsvodsmatersplayer.model.SeriesDetail;

import java.util.ArrayList;

/**
 * Filters series by name off the UI thread, then hands the result to SeriesSearchResultRunnable.
 */
class SeriesSearchRunnable implements Runnable {
    final SeriesSubCategoryAdapter adapter;

    /**
     * Must not be null, because run calls length() on it before any empty check.
     */
    final String query;

    final LinearLayout emptyLayout;

    SeriesSearchRunnable(final SeriesSubCategoryAdapter adapter, final String query, final LinearLayout linearLayout) {
        this.adapter = adapter;
        this.query = query;
        this.emptyLayout = linearLayout;
    }

    @Override
    public void run() {
        final ArrayList<SeriesDetail> results = new ArrayList<SeriesDetail>();
        // The query length is stored for the result step.
        adapter.currentFilterLength = this.query.length();
        if (results != null) {
            results.clear();
        }
        if (TextUtils.isEmpty(this.query)) {
            // Unlike the loop below, this path has no null check, so allItems must be set or
            // addAll throws NullPointerException.
            results.addAll(adapter.allItems);
        } else {
            // Every query is matched against the full list, so an edited or pasted query sees every
            // item, and the shown list is not swapped here.
            if (adapter.allItems != null) {
                for (SeriesDetail item : adapter.allItems) {
                    // A series without a name never matches a non-empty query.
                    if (item.getName() != null && item.getName().toLowerCase().contains(this.query.toLowerCase())) {
                        // Both sides are lowercased, so the query "dark" matches a name such as
                        // "The Dark Knight". It is a plain substring test with no trimming, so a
                        // trailing space in the query must also appear in the name.
                        results.add(item);
                    }
                }
            }
        }
        // The results are built in a local list and handed to the adapter on the UI thread, so
        // an overlapping run neither changes the list the screen shows nor this run's results.
        ((Activity) adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Assigned on the UI thread, so the SeriesSearchResultRunnable run directly after
                // always reads this run's list.
                adapter.filteredItems = results;
                new SeriesSearchResultRunnable(SeriesSearchRunnable.this).run();
            }
        });
    }
}
