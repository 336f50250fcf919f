package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.dalrolio.topkatcinemasmatersplayer.model.SeriesDetails;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Builds the filtered list on a background thread; the list is handed to the adapter on the UI
 * thread, where FilterResultRunnable reads it.
 */
class FilterRunnable implements Runnable {
    final MovieSubCategoryAdapter adapter;
    final String query;
    final LinearLayout emptyView;

    FilterRunnable(MovieSubCategoryAdapter adapter, String query, LinearLayout emptyView) {
        this.adapter =adapter;
        this.query = query;
        this.emptyView = emptyView;
    }

    @Override
    public void run() {
        // A fresh list every run, so the null check and clear() below never change anything.
        final ArrayList<SeriesDetails> results = new ArrayList<>();
        this.adapter.currentLength = this.query.length();
        if (results != null) {
            results.clear();
        }

        // An empty query restores every item.
        if (TextUtils.isEmpty(this.query)) {
            results.addAll(this.adapter.allItems);
        } else {
            // Every query searches the full list
            if (this.adapter.allItems != null) {
                Iterator<SeriesDetails> iterator = this.adapter.allItems.iterator();

                while(iterator.hasNext()) {
                    SeriesDetails series = iterator.next();
                    // Case-insensitive substring match on the name. A series with a null name is
                    // skipped.
                    if (series.getName() != null && series.getName().toLowerCase().contains(this.query.toLowerCase())) {
                        results.add(series);
                    }
                }
            }
        }

        ((Activity)this.adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.filteredItems = results;
                new FilterResultRunnable(FilterRunnable.this).run();
            }
        });
    }
}
