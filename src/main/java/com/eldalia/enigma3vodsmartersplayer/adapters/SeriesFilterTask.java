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
        // A fresh list is created each run, so the clear below runs on an empty list.
        adapter.filteredList = new ArrayList<>();

        adapter.queryLength = query.length();
        if (adapter.filteredList != null)
            adapter.filteredList.clear();

        if (TextUtils.isEmpty(query)) {
            adapter.filteredList.addAll(adapter.allItems);
        } else {

            // When the query got shorter or the current list is empty, matching restarts from the
            // full list; otherwise it narrows the current results.
            if ((adapter.items != null && adapter.items.size() == 0) || adapter.previousQueryLength > adapter.queryLength)
                adapter.items = adapter.allItems;


            if (adapter.items != null) {
                for (SeriesItem item : adapter.items) {
                    // Case-insensitive substring match; an item with a null name throws here.
                    if (item.getName().toLowerCase().contains(query.toLowerCase())) {
                        adapter.filteredList.add(item);
                    }
                }
            }
        }

        ((Activity) adapter.context).runOnUiThread(new SeriesFilterResultTask(this));
    }
}
