package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.dalrolio.topkatcinemasmatersplayer.model.StreamItem;

import java.util.ArrayList;

/**
 * Runs off the UI thread. It builds filteredItems by a case-insensitive substring match on item
 * names.
 */
class FilterTask implements Runnable {
    final MovieAdapter adapter;
    final String query;
    final LinearLayout emptyView;

    FilterTask(MovieAdapter movieAdapter, String str, LinearLayout linearLayout) {
        this.adapter = movieAdapter;
        this.query = str;
        this.emptyView = linearLayout;
    }

    public void run() {
        this.adapter.filteredItems = new ArrayList<>();
        // queryLength is compared with previousQueryLength, which the UI-thread step sets.
        this.adapter.queryLength = this.query.length();
        if (this.adapter.filteredItems != null) {
            this.adapter.filteredItems.clear();
        }
        // An empty query copies every item.
        if (TextUtils.isEmpty(this.query)) {
            this.adapter.filteredItems.addAll(this.adapter.allItems);
        } else {
            // a shorter query than last time searches the full list again
            if ((this.adapter.items != null && this.adapter.items.size() == 0) || this.adapter.previousQueryLength > this.adapter.queryLength) {
                this.adapter.items = this.adapter.allItems;
            }
            if (this.adapter.items != null) {
                for (StreamItem streamItem : this.adapter.items) {
                    // A null name would throw here.
                    if (streamItem.getName().toLowerCase().contains(this.query.toLowerCase())) {
                        this.adapter.filteredItems.add(streamItem);
                    }
                }
            }
        }
        ((Activity) this.adapter.context).runOnUiThread(new FilterResultApplier(this));
    }
}
