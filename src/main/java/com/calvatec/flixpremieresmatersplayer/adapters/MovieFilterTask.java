package com.calvatec.flixpremieresmatersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.calvatec.flixpremieresmatersplayer.model.StreamItem;

import java.util.ArrayList;

/**
 * Movie counterpart of CategoryFilterTask. It narrows from the current list and restarts from
 * allMovies when the query gets shorter or the last result was empty.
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
        adapter.filteredMovies = new ArrayList<>();
        adapter.currentLength = query.length();
        if (adapter.filteredMovies != null) {
            adapter.filteredMovies.clear();
        }
        if (TextUtils.isEmpty(query)) {
            adapter.filteredMovies.addAll(adapter.allMovies);
        } else {
            if ((adapter.movies != null && adapter.movies.size() == 0) || (adapter.previousLength > adapter.currentLength)) {
                adapter.movies = adapter.allMovies;
            }
            if (adapter.movies != null) {
                for (StreamItem movie : adapter.movies) {
                    // A movie with a null name is skipped.
                    if (movie.getName() != null && movie.getName().toLowerCase().contains(query.toLowerCase())) {
                        adapter.filteredMovies.add(movie);
                    }
                }
            }
        }
        // The context must be an Activity for the result to be posted to the UI thread.
        Activity activity = (Activity) adapter.context;
        activity.runOnUiThread(new MovieFilterResultUpdater(this));

    }
}
