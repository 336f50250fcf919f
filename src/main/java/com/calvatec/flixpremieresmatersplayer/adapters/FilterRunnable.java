/*
 * Builds the search results for one query off the UI thread, then hands them to the UI thread for
 * FilterResultRunnable to apply. The query length is written to the adapter as soon as the run
 * starts, before any matching.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.calvatec.flixpremieresmatersplayer.model.SeriesItem;

import java.util.ArrayList;

class FilterRunnable implements Runnable {
    final SeriesAdapter2 adapter;
    final String query;
    final LinearLayout emptyLayout;

    FilterRunnable(SeriesAdapter2 adapter, String query, LinearLayout linearLayout) {
        this.adapter = adapter;
        this.query = query;
        this.emptyLayout = linearLayout;
    }

    @Override
    public void run() {
        final ArrayList<SeriesItem> results = new ArrayList<>();
        this.adapter.queryLength = this.query.length();
        if (results != null) {
            results.clear();
        }
        // An empty query copies every item, so filteredItems still receives a full list.
        if (TextUtils.isEmpty(this.query)) {
            results.addAll(this.adapter.allItems);
        } else {
            // Every query searches allItems, so an edited query of the same or greater length
            // still finds every match.
            if (this.adapter.allItems != null) {
                for (SeriesItem seriesItem : this.adapter.allItems) {
                    // Items without a name are skipped.
                    if (seriesItem.getName() != null && seriesItem.getName().toLowerCase().contains(this.query.toLowerCase())) {
                        results.add(seriesItem);
                    }
                }
            }
        }
        ((Activity) this.adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.filteredItems = results;
                new FilterResultRunnable(FilterRunnable.this).run();
            }
        });
    }
}
