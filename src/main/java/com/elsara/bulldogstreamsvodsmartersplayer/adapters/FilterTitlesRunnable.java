package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.elsara.bulldogstreamsvodsmartersplayer.model.SeriesCategory;

import java.util.ArrayList;

/**
 * Background filter over category names, matching case-insensitively on a substring of the name.
 */
class FilterTitlesRunnable implements Runnable {
    final SeriesCategoryAdapter adapter;
    final String query;
    final TextView resultView;

    FilterTitlesRunnable(SeriesCategoryAdapter adapter, String query, TextView resultView) {
        this.adapter = adapter;
        this.query = query;
        this.resultView = resultView;
    }

    @Override
    public void run() {
        // The results are built in a local list and handed to the adapter on the UI thread, so
        // this run changes neither the list the screen is drawing from nor another run's results.
        final ArrayList<SeriesCategory> results = new ArrayList<SeriesCategory>();
        final int length = query.length();
        if (TextUtils.isEmpty(query)) {
            results.addAll(adapter.allItems);
        } else {
            // Every query is matched against the full list, so an edited or pasted query finds
            // all its matches; an item without a name never matches.
            if (adapter.allItems != null) {
                for (SeriesCategory item : adapter.allItems) {
                    if (item.getCategoryName() != null && item.getCategoryName().toLowerCase().contains(query.toLowerCase())) {
                        results.add(item);
                    }
                }
            }
        }
        ((Activity) adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.filteredItems = results;
                adapter.queryLength = length;
                new FilterResultRunnable(FilterTitlesRunnable.this).run();
            }
        });
    }
}
