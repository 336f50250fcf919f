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
    final MovieCategoryAdapter3 adapter;
    final String query;
    final TextView resultView;

    FilterTitlesRunnable(MovieCategoryAdapter3 adapter, String query, TextView resultView) {
        this.adapter = adapter;
        this.query = query;
        this.resultView = resultView;
    }

    @Override
    public void run() {
        adapter.filteredItems = new ArrayList<>();
        // queryLength is compared with the previous query's length: a shorter query means
        // characters were deleted, so the search restarts from allItems.
        adapter.queryLength = query.length();
        if (adapter.filteredItems != null)
            adapter.filteredItems.clear();
        // An empty query restores the full list.
        if (TextUtils.isEmpty(query)) {
            adapter.filteredItems.addAll(adapter.allItems);
        } else {
            if ((adapter.items != null && adapter.items.size() == 0) ||
                    adapter.lastQueryLength > adapter.queryLength)
                adapter.items = adapter.allItems;
            if (adapter.items != null) {
                for (SeriesCategory item : adapter.items) {
                    // A category with a null name throws here.
                    if (item.getCategoryName().toLowerCase().contains(query.toLowerCase())) {
                        adapter.filteredItems.add(item);
                    }
                }
            }
        }

        ((Activity) adapter.context).runOnUiThread(new FilterResultRunnable(this));

    }
}
