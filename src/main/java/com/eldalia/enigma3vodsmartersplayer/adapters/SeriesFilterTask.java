package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.eldalia.enigma3vodsmartersplayer.model.SeriesItem;

import java.util.ArrayList;

/**
 * Builds the filtered list on a worker thread and hands it to SeriesFilterResultTask on the UI
 * thread.
 */
class SeriesFilterTask implements Runnable {
    final String query;
    final LinearLayout layout;
    final SeriesAdapter2 adapter;

    SeriesFilterTask(SeriesAdapter2 adapter, String query, LinearLayout layout) {
        this.adapter = adapter;
        this.query = query;
        this.layout = layout;
    }

    @Override
    public void run() {
        // The results are built in a local list and handed to the adapter on the UI thread, so
        // this run changes neither the list the screen is drawing from nor another run's results.
        final ArrayList<SeriesItem> results = new ArrayList<SeriesItem>();
        final int length = query.length();
        if (TextUtils.isEmpty(query)) {
            results.addAll(adapter.allItems);
        } else {
            // Every query is matched against the full list, so an edited or pasted query finds
            // all its matches; an item without a name never matches.
            if (adapter.allItems != null) {
                for (SeriesItem item : adapter.allItems) {
                    if (item.getName() != null && item.getName().toLowerCase().contains(query.toLowerCase())) {
                        results.add(item);
                    }
                }
            }
        }
        ((Activity) adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.filteredList = results;
                adapter.queryLength = length;
                new SeriesFilterResultTask(SeriesFilterTask.this).run();
            }
        });
    }
}
