package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.eldalia.enigma3vodsmartersplayer.model.ChannelItem;

import java.util.ArrayList;

/**
 * Builds the filtered list off the UI thread and hands it to SearchResultRunnable.
 */
class SearchFilterRunnable implements Runnable {

    final FavoriteMovieAdapter adapter;
    final String query;
    final TextView emptyView;

    SearchFilterRunnable(FavoriteMovieAdapter adapter, String query, TextView emptyView) {
        this.adapter = adapter;
        this.query = query;
        this.emptyView = emptyView;
    }


    @Override
    public void run() {
        // The results are built in a local list and handed to the adapter on the UI thread, so
        // this run changes neither the list the screen is drawing from nor another run's results.
        final ArrayList<ChannelItem> results = new ArrayList<ChannelItem>();
        final int length = query.length();
        if (TextUtils.isEmpty(query)) {
            results.addAll(adapter.allMovies);
        } else {
            // Every query is matched against the full list, so an edited or pasted query finds
            // all its matches; an item without a name never matches.
            if (adapter.allMovies != null) {
                for (ChannelItem item : adapter.allMovies) {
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
                new SearchResultRunnable(SearchFilterRunnable.this).run();
            }
        });
    }
}
