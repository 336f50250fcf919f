package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.dalrolio.topkatcinemasmatersplayer.model.StreamItem;

import java.util.ArrayList;

/**
 * Runs off the UI thread. It builds the filtered items by a case-insensitive substring match on
 * item names and hands them to filteredItems on the UI thread.
 */
class FilterTask implements Runnable {
    final MovieAdapter adapter;
    final String query;
    final LinearLayout emptyView;

    FilterTask(MovieAdapter movieAdapter, String query, LinearLayout linearLayout) {
        this.adapter = movieAdapter;
        this.query = query;
        this.emptyView = linearLayout;
    }

    public void run() {
        final ArrayList<StreamItem> results = new ArrayList<>();
        // queryLength is kept as previousQueryLength by the UI-thread step.
        this.adapter.queryLength = this.query.length();
        if (results != null) {
            results.clear();
        }
        // An empty query copies every item.
        if (TextUtils.isEmpty(this.query)) {
            results.addAll(this.adapter.allItems);
        } else {
            // every query searches the full list
            if (this.adapter.allItems != null) {
                for (StreamItem streamItem : this.adapter.allItems) {
                    // An item with a null name is skipped.
                    if (streamItem.getName() != null && streamItem.getName().toLowerCase().contains(this.query.toLowerCase())) {
                        results.add(streamItem);
                    }
                }
            }
        }
        ((Activity) this.adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.filteredItems = results;
                new FilterResultApplier(FilterTask.this).run();
            }
        });
    }
}
