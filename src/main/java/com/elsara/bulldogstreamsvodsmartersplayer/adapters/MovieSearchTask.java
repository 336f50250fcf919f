package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.elsara.bulldogstreamsvodsmartersplayer.model.StreamItem;

import java.util.ArrayList;

/**
 * Builds the movie search result off the UI thread; the context must be an Activity for the
 * UI-thread post.
 */
class MovieSearchTask implements Runnable {
    final MovieSubcategoryAdapter adapter;
    final String query;
    final LinearLayout layout;

    MovieSearchTask(MovieSubcategoryAdapter adapter, String query, LinearLayout layout) {
        this.adapter = adapter;
        this.query = query;
        this.layout = layout;
    }

    @Override
    public void run() {
        // The results are built in a local list and handed to the adapter on the UI thread, so
        // this run changes neither the list the screen is drawing from nor another run's results.
        final ArrayList<StreamItem> results = new ArrayList<StreamItem>();
        final int length = query.length();
        if (TextUtils.isEmpty(query)) {
            results.addAll(adapter.allMovies);
        } else {
            // Every query is matched against the full list, so an edited or pasted query finds
            // all its matches; an item without a name never matches.
            if (adapter.allMovies != null) {
                for (StreamItem item : adapter.allMovies) {
                    if (item.getName() != null && item.getName().toLowerCase().contains(query.toLowerCase())) {
                        results.add(item);
                    }
                }
            }
        }
        ((Activity) adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.filteredMovies = results;
                adapter.queryLength = length;
                new MovieSearchResultUpdater(MovieSearchTask.this).run();
            }
        });
    }
}
