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
    final SeriesSubCategoryAdapter adapter;
    final String query;
    final LinearLayout emptyView;

    SearchFilterTask(SeriesSubCategoryAdapter adapter, String query, LinearLayout emptyView) {
        this.adapter = adapter;
        this.query = query;
        this.emptyView = emptyView;
    }

    @Override
    public void run() {
        // The results are built in a local list and handed to the adapter on the UI thread, so
        // this run changes neither the list the screen is drawing from nor another run's results.
        final ArrayList<SeriesInfo> results = new ArrayList<SeriesInfo>();
        final int length = query.length();
        if (TextUtils.isEmpty(query)) {
            results.addAll(adapter.allItems);
        } else {
            // Every query is matched against the full list, so an edited or pasted query finds
            // all its matches; an item without a name never matches.
            if (adapter.allItems != null) {
                for (SeriesInfo item : adapter.allItems) {
                    if (item.getName() != null && item.getName().toLowerCase().contains(query.toLowerCase())) {
                        results.add(item);
                    }
                }
            }
        }
        ((Activity) adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.pendingItems = results;
                adapter.currentIndex = length;
                new SearchResultsUiUpdater(SearchFilterTask.this).run();
            }
        });
    }
}
