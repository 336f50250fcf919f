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
        adapter.filteredMovies = new ArrayList<>();
        adapter.queryLength = query.length();
        if (adapter.filteredMovies != null) {
            adapter.filteredMovies.clear();
        }

        // An empty query shows the full list.
        if (TextUtils.isEmpty(query)) {

            adapter.filteredMovies.addAll(adapter.allMovies);

        } else {

            // && binds before ||. Filtering restarts from the full list when the current list is
            // empty or the query got shorter, since a shorter query can match items the narrower
            // list already dropped.
            if (adapter.movies != null && adapter.movies.size() == 0 || adapter.previousQueryLength > adapter.queryLength) {
                // We've started a new query, so we need to start from scratch.
                adapter.movies = adapter.allMovies;
            }
            if (adapter.movies != null) {
                // Filter out array and remove any names that aren't the query string.
                for (StreamItem movie : adapter.movies) {
                    // A favourite with a null name would throw a NullPointerException here.
                    if (movie.getName().toLowerCase().contains(query.toLowerCase())) {
                        adapter.filteredMovies.add(movie);
                    }
                }
            }
        }
        // Publish the result on the UI thread.
        ((Activity) adapter.context).runOnUiThread(new FavoriteFilterResultRunnable(this));


    }
}
