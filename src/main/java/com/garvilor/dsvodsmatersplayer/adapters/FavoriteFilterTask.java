package com.garvilor.dsvodsmatersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.garvilor.dsvodsmatersplayer.model.StreamItem;

import java.util.ArrayList;

/**
 * Background filter for the favourites list, matching names that contain the query, ignoring case.
 */
class FavoriteFilterTask implements Runnable {
    final FavoriteMovieAdapter adapter;
    final String query;

    final TextView view;

    FavoriteFilterTask(FavoriteMovieAdapter adapter, String query, TextView view) {
        this.adapter = adapter;
        this.query = query;
        this.view = view;
    }

    @Override
    public void run() {
        // A new list is made for each run. The clear below always finds it empty.
        final ArrayList<StreamItem> results = new ArrayList<StreamItem>();
        adapter.queryLength = query.length();
        if (results != null) {
            results.clear();
        }

        // An empty query shows the full list.
        if (TextUtils.isEmpty(query)) {

            results.addAll(adapter.allMovies);

        } else {

            // Every query is matched against the full list, so an edited or pasted query sees every
            // item, and the shown list is not swapped here.
            if (adapter.allMovies != null) {
                // Filter out array and remove any names that aren't the query string.
                for (StreamItem movie : adapter.allMovies) {
                    // A favourite without a name never matches.
                    if (movie.getName() != null && movie.getName().toLowerCase().contains(query.toLowerCase())) {
                        results.add(movie);
                    }
                }
            }
        }
        // Publish the result on the UI thread.
        // The results are built in a local list and handed to the adapter on the UI thread, so
        // an overlapping run neither changes the list the screen shows nor this run's results.
        ((Activity) adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.filteredMovies = results;
                new FavoriteFilterResultRunnable(FavoriteFilterTask.this).run();
            }
        });


    }
}
