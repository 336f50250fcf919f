package com.calvatec.flixpremieresmatersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.calvatec.flixpremieresmatersplayer.model.SeriesItem;

import java.util.ArrayList;

/**
 * Computes the filtered list off the UI thread using a case-insensitive substring match on the
 * name.
 */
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
        // This allocates a fresh list each run, so the clear that follows always acts on an empty
        // list.
        this.adapter.filteredItems = new ArrayList<>();
        this.adapter.queryLength = this.query.length();
        if (this.adapter.filteredItems != null) {
            this.adapter.filteredItems.clear();
        }
        // An empty query yields the whole of allItems.
        if (TextUtils.isEmpty(this.query)) {
            this.adapter.filteredItems.addAll(this.adapter.allItems);
        } else {
            // Normally the query narrows the list already shown. A deleted character, or an empty
            // current list, resets the search base to allItems so that matches dropped earlier can
            // come back.
            if ((this.adapter.items != null && this.adapter.items.size() == 0) || this.adapter.previousQueryLength > this.adapter.queryLength) {
                this.adapter.items = this.adapter.allItems;
            }
            if (this.adapter.items != null) {
                for (SeriesItem seriesItem : this.adapter.items) {
                    // A null name throws here and ends the filter thread without any UI update.
                    if (seriesItem.getName().toLowerCase().contains(this.query.toLowerCase())) {
                        this.adapter.filteredItems.add(seriesItem);
                    }
                }
            }
        }
        ((Activity) this.adapter.context).runOnUiThread(new FilterResultRunnable(this));
    }
}
