package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.eldalia.enigma3vodsmartersplayer.model.ChannelItem;

import java.util.ArrayList;

/**
 * Background filter for movie names; posts the result to the UI thread, which stores it in
 * filtered.
 */
class MovieFilterTask implements Runnable {
    final String query;
    final LinearLayout layout;
    final MovieListAdapter adapter;

    MovieFilterTask(MovieListAdapter adapter, String query, LinearLayout layout) {
        this.adapter = adapter;
        this.query = query;
        this.layout = layout;
    }

    @Override
    public void run() {
        // The results are built in a local list and handed to the adapter on the UI thread, so
        // this run changes neither the list the screen is drawing from nor another run's results.
        final ArrayList<ChannelItem> results = new ArrayList<ChannelItem>();
        final int length = query.length();
        if (TextUtils.isEmpty(query)) {
            results.addAll(adapter.allItems);
        } else {
            // Every query is matched against the full list, so an edited or pasted query finds
            // all its matches; an item without a name never matches.
            if (adapter.allItems != null) {
                for (ChannelItem item : adapter.allItems) {
                    if (item.getName() != null && item.getName().toLowerCase().contains(query.toLowerCase())) {
                        results.add(item);
                    }
                }
            }
        }
        ((Activity) adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.filtered = results;
                adapter.queryLength = length;
                new MovieFilterUpdater(MovieFilterTask.this).run();
            }
        });
    }
}
