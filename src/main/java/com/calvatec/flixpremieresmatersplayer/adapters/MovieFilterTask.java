/*
 * Searches MovieAdapter's full list on a worker thread and posts the result to the UI thread.
 * There it sets filteredMovies and runs MovieFilterResultUpdater. Matching lower-cases both the
 * name and the query, so "bat" and "BAT" both match "The Batman".
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.calvatec.flixpremieresmatersplayer.model.StreamItem;

import java.util.ArrayList;

/**
 * Movie counterpart of CategoryFilterTask. It searches allMovies for every query and hands the
 * result to the adapter on the UI thread.
 */
class MovieFilterTask implements Runnable {
    final MovieAdapter adapter;
    final  String query;
    final   LinearLayout layout;
    MovieFilterTask(MovieAdapter adapter, String query, LinearLayout layout) {
        this.adapter = adapter;
        this.query = query;
        this.layout = layout;
    }
    @Override
    public void run() {
        final ArrayList<StreamItem> results = new ArrayList<>();
        // Written from the worker thread. The updater later copies it into previousLength on the
        // UI thread.
        adapter.currentLength = query.length();
        if (results != null) {
            results.clear();
        }
        if (TextUtils.isEmpty(query)) {
            // An empty query yields a copy of allMovies, not the same list object.
            results.addAll(adapter.allMovies);
        } else {
            if (adapter.allMovies != null) {
                for (StreamItem movie : adapter.allMovies) {
                    // A movie with a null name is skipped.
                    if (movie.getName() != null && movie.getName().toLowerCase().contains(query.toLowerCase())) {
                        results.add(movie);
                    }
                }
            }
        }
        // The cast requires the adapter's context to be an Activity. Any other Context throws
        // ClassCastException here.
        Activity activity = (Activity) adapter.context;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Assigned before the updater runs in the same UI-thread callback, so the updater
                // sees this search's results.
                adapter.filteredMovies = results;
                new MovieFilterResultUpdater(MovieFilterTask.this).run();
            }
        });

    }
}
