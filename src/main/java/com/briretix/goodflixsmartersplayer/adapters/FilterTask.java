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

    FilterTask(SeriesCategoryAdapter seriesCategoryAdapter, String query, LinearLayout linearLayout) {
        this.adapter = seriesCategoryAdapter;
        this.query = query;
        this.layout = linearLayout;
    }

    @Override
    public void run() {
        // The matches are built in a fresh list of this run, so the null check and clear below
        // act on an empty list.
        final ArrayList<SeriesInfo> results = new ArrayList<>();
        // The query length is kept as the length of this run.
        this.adapter.pendingIndex = this.query.length();
        if (results != null) {
            results.clear();
        }
        if (TextUtils.isEmpty(this.query)) {
            results.addAll(this.adapter.displayItems);
        } else {
            // Every query searches the full list
            if (this.adapter.displayItems != null) {
                for (SeriesInfo seriesInfo : this.adapter.displayItems) {
                    // Matching is a case-insensitive substring test on the name; a series without
                    // a name never matches.
                    if (seriesInfo.getName() != null && seriesInfo.getName().toLowerCase().contains(this.query.toLowerCase())) {
                        results.add(seriesInfo);
                    }
                }
            }
        }
        // The matches reach allItems on the UI thread.
        ((Activity) this.adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.allItems = results;
                new FilterResultTask(FilterTask.this).run();
            }
        });
    }
}
