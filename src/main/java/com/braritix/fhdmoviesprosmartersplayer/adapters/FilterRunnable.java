package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.braritix.fhdmoviesprosmartersplayer.model.SeriesItem;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Builds the filtered list off the UI thread and writes it straight into adapter fields that the
 * UI thread also reads.
 */
class FilterRunnable implements Runnable {
    final MovieAdapter3 adapter;
    final String query;

    final LinearLayout emptyView;

    FilterRunnable(MovieAdapter3 adapter, String query, LinearLayout emptyView) {
        this.adapter = adapter;
        this.query = query;

        this.emptyView = emptyView;
    }

    @Override
    public void run() {
        this.adapter.filteredItems = new ArrayList();
        // queryLength is recorded here, but lastQueryLength is only updated on the UI thread, so
        // the comparison always uses the previous applied run.
        this.adapter.queryLength = this.query.length();
        if (this.adapter.filteredItems != null) {
            this.adapter.filteredItems.clear();
        }

        if (TextUtils.isEmpty(this.query)) {
            this.adapter.filteredItems.addAll(this.adapter.allItems);
        } else {
            // If the query got shorter, or the last result was empty, items is reset to allItems.
            // The search itself always scans allItems, since an edited query of equal or greater
            // length need not extend the previous one.
            if (this.adapter.items != null && this.adapter.items.size() == 0 || this.adapter.lastQueryLength > this.adapter.queryLength) {
                this.adapter.items = this.adapter.allItems;
            }

            if (this.adapter.allItems != null) {
                Iterator iterator = this.adapter.allItems.iterator();

                while(iterator.hasNext()) {
                    SeriesItem item = (SeriesItem)iterator.next();
                    // Case-insensitive substring match. An item with a null name makes this line
                    // throw.
                    if (item.getName().toLowerCase().contains(this.query.toLowerCase())) {
                        this.adapter.filteredItems.add(item);
                    }
                }
            }
        }

        ((Activity)this.adapter.context).runOnUiThread(new FilterResultRunnable(this));
    }
}
