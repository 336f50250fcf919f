package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.eldalia.enigma3vodsmartersplayer.model.SeriesItem;

import java.util.ArrayList;

/**
 * Builds the filtered list off the UI thread, then hands the result to FilterResultUpdater on the
 * UI thread.
 */
class SearchFilterTask implements Runnable {
    final PlaylistAdapter adapter;
    final String searchText;
    final LinearLayout layout;

    SearchFilterTask(PlaylistAdapter adapter, String searchText, LinearLayout layout) {
        this.adapter = adapter;
        this.searchText = searchText;
        this.layout = layout;
    }

    @Override
    public void run() {
        // The results are built in a local list and handed to the adapter on the UI thread, so
        // this run changes neither the list the screen is drawing from nor another run's results.
        final ArrayList<SeriesItem> results = new ArrayList<SeriesItem>();
        final int length = searchText.length();
        if (TextUtils.isEmpty(searchText)) {
            results.addAll(adapter.displayItems);
        } else {
            // Every query is matched against the full list, so an edited or pasted query finds
            // all its matches; an item without a name never matches.
            if (adapter.displayItems != null) {
                for (SeriesItem item : adapter.displayItems) {
                    if (item.getName() != null && item.getName().toLowerCase().contains(searchText.toLowerCase())) {
                        results.add(item);
                    }
                }
            }
        }
        ((Activity) adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.pendingItems = results;
                adapter.maxCount = length;
                new FilterResultUpdater(SearchFilterTask.this).run();
            }
        });
    }
}
