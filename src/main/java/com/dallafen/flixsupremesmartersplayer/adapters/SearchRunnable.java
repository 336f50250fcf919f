package com.dallafen.flixsupremesmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.dallafen.flixsupremesmartersplayer.model.SeriesInfo;

import java.util.ArrayList;

/**
 * Builds the filtered list off the UI thread and hands it to adapter.filteredList on the UI
 * thread, so overlapping searches do not share a list.
 */
class SearchRunnable implements Runnable {
    final SeriesListAdapter adapter;
    final String query;
    final LinearLayout layout;

    SearchRunnable(SeriesListAdapter adapter, String query, LinearLayout layout) {
        this.adapter = adapter;
        this.query = query;
        this.layout = layout;
    }

    @Override
    public void run() {
        final ArrayList<SeriesInfo> results = new ArrayList<>();
        // The query length is stored before filtering so the result step can save it as
        // lastQueryLength.
        this.adapter.queryLength = this.query.length();
        if (results != null) {
            results.clear();
        }
        // An empty query copies every item from allItems.
        if (TextUtils.isEmpty(this.query)) {
            results.addAll(this.adapter.allItems);
        } else {
            // Every query filters allItems, so an edited query sees every item.
            if (this.adapter.allItems != null) {
                for (SeriesInfo item : this.adapter.allItems) {
                    if (item.getName() != null && item.getName().toLowerCase().contains(this.query.toLowerCase())) {
                        results.add(item);
                    }
                }
            }
        }
        ((Activity) this.adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.filteredList = results;
                new SearchResultRunnable(SearchRunnable.this).run();
            }
        });
    }
}
