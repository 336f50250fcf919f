package com.garvilor.dsvodsmatersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.garvilor.dsvodsmatersplayer.model.SeriesDetail;

import java.util.ArrayList;

/**
 * Filters series by name off the UI thread, then hands the result to MovieSearchResultRunnable.
 */
class MovieSearchRunnable implements Runnable {
    final MovieSubCategoryAdapter adapter;

    final String query;

    final LinearLayout emptyLayout;

    MovieSearchRunnable(final MovieSubCategoryAdapter adapter, final String query, final LinearLayout linearLayout) {
        this.adapter = adapter;
        this.query = query;
        this.emptyLayout = linearLayout;
    }

    @Override
    public void run() {
        adapter.filteredItems = new ArrayList<SeriesDetail>();
        // The query length is stored so the next run can tell whether the query grew or shrank.
        adapter.currentFilterLength = this.query.length();
        if (adapter.filteredItems != null) {
            adapter.filteredItems.clear();
        }
        if (TextUtils.isEmpty(this.query)) {
            adapter.filteredItems.addAll(adapter.allItems);
        } else {
            // Search the full list again when the query got shorter
            if ((adapter.items != null && adapter.items.size() == 0) || adapter.previousFilterLength > adapter.currentFilterLength) {
                adapter.items = adapter.allItems;
            }
            if (adapter.items != null) {
                for (SeriesDetail item : adapter.items) {
                    // getName() is dereferenced here, so a series with a null name throws on a
                    // non-empty query.
                    if (item.getName().toLowerCase().contains(this.query.toLowerCase())) {
                        adapter.filteredItems.add(item);
                    }
                }
            }
        }
        ((Activity) adapter.context).runOnUiThread(new MovieSearchResultRunnable(this));
    }
}
