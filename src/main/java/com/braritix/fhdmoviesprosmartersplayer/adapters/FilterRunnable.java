package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.braritix.fhdmoviesprosmartersplayer.model.SeriesItem;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Builds the filtered list off the UI thread in a local list, and hands it to the adapter on the
 * UI thread.
 */
class FilterRunnable implements Runnable {
    final FavoriteSeriesAdapter adapter;
    final String query;

    final LinearLayout emptyView;

    FilterRunnable(FavoriteSeriesAdapter adapter, String query, LinearLayout emptyView) {
        this.adapter = adapter;
        this.query = query;

        this.emptyView = emptyView;
    }

    @Override
    public void run() {
        final ArrayList results = new ArrayList();
        // queryLength is recorded here; lastQueryLength is only updated on the UI thread.
        this.adapter.queryLength = this.query.length();
        if (results != null) {
            results.clear();
        }

        if (TextUtils.isEmpty(this.query)) {
            results.addAll(this.adapter.allItems);
        } else {
            // The search always scans allItems, since an edited query of equal or greater length
            // need not extend the previous one. The shown list is only replaced on the UI thread.
            if (this.adapter.allItems != null) {
                Iterator iterator = this.adapter.allItems.iterator();

                while(iterator.hasNext()) {
                    SeriesItem item = (SeriesItem)iterator.next();
                    // Case-insensitive substring match. An item without a name never matches.
                    if (item.getName() != null && item.getName().toLowerCase().contains(this.query.toLowerCase())) {
                        results.add(item);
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
