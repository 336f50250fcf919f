package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.dalrolio.topkatcinemasmatersplayer.model.SeriesDetails;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Builds the filtered list on a background thread. It writes adapter fields without
 * synchronisation, and FilterResultRunnable reads them on the UI thread.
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
        this.adapter.filteredItems = new ArrayList<>();
        this.adapter.currentLength = this.query.length();
        if (this.adapter.filteredItems != null) {
            this.adapter.filteredItems.clear();
        }

        // An empty query restores every item.
        if (TextUtils.isEmpty(this.query)) {
            this.adapter.filteredItems.addAll(this.adapter.allItems);
        } else {
            // Start again from the full list when nothing matched or the query got shorter
            if (this.adapter.items != null && this.adapter.items.size() == 0 || this.adapter.previousLength > this.adapter.currentLength) {
                this.adapter.items =  this.adapter.allItems;
            }

            if (this.adapter.items != null) {
                Iterator<SeriesDetails> iterator = this.adapter.items.iterator();

                while(iterator.hasNext()) {
                    SeriesDetails series = iterator.next();
                    // Case-insensitive substring match on the name. A series with a null name
                    // throws NullPointerException on this thread.
                    if (series.getName().toLowerCase().contains(this.query.toLowerCase())) {
                        this.adapter.filteredItems.add(series);
                    }
                }
            }
        }

        ((Activity)this.adapter.context).runOnUiThread(new FilterResultRunnable(this));
    }
}
