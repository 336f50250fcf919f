package com.garvilor.dsvodsmatersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.garvilor.dsvodsmatersplayer.model.SeriesCategory;

import java.util.ArrayList;

/**
 * Filters categories by name on a worker thread, then hands the result to the UI thread.
 */
class CategorySearchRunnable implements Runnable {
    final CategoryAdapter adapter;

    final String query;

    final TextView textView;

    CategorySearchRunnable(final CategoryAdapter adapter, final String query, final TextView textView) {
        this.adapter = adapter;
        this.query = query;
        this.textView = textView;
    }

    @Override
    public void run() {
        // A fresh list is built on each run, so the clear below runs on an empty list.
        final ArrayList<SeriesCategory> results = new ArrayList<SeriesCategory>();
        // scrollOffset holds this query's length. The result runnable copies it into visibleCount,
        // which the next run compares against.
        adapter.scrollOffset = this.query.length();
        if (results != null) {
            results.clear();
        }
        if (TextUtils.isEmpty(this.query)) {
            results.addAll(adapter.originalCategories);
        } else {
            // Every query is matched against the full list, so an edited or pasted query sees every
            // item, and the shown list is not swapped here.
            if (adapter.originalCategories != null) {
                for (SeriesCategory category : adapter.originalCategories) {
                    // Matching ignores case and looks for the query anywhere in the name.
                    if (category.getCategoryName() != null && category.getCategoryName().toLowerCase().contains(this.query.toLowerCase())) {
                        results.add(category);
                    }
                }
            }
        }
        // The results are built in a local list and handed to the adapter on the UI thread, so
        // an overlapping run neither changes the list the screen shows nor this run's results.
        ((Activity) adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.sortedCategories = results;
                new CategorySearchResultRunnable(CategorySearchRunnable.this).run();
            }
        });
    }
}
