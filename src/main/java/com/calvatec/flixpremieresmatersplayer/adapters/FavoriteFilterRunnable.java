package com.calvatec.flixpremieresmatersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.calvatec.flixpremieresmatersplayer.model.StreamItem;

import java.util.ArrayList;

/**
 * Background filter pass: builds filteredMovies by case-insensitive name match, then hands off to
 * the UI thread.
 */
class FavoriteFilterRunnable implements Runnable {
    final FavoriteMovieAdapter adapter;
    final String query;
    final TextView resultView;

    FavoriteFilterRunnable(FavoriteMovieAdapter adapter, String query, TextView resultView) {
        this.adapter = adapter;
        this.query = query;
        this.resultView = resultView;
    }

    @Override
    public void run() {
        // A new list is created on every pass, so the clear below always runs on an empty list.
        adapter.filteredMovies = new ArrayList<>();
        adapter.queryLength = query.length();

        if (adapter.filteredMovies != null) {
            adapter.filteredMovies.clear();
        }

        //If query is cleared
        if (TextUtils.isEmpty(query)) {
            adapter.filteredMovies.addAll(adapter.allMovies);
        }
        //If query is inserted
        else {
            // An empty visible list or a shortened query restarts from allMovies, because
            // narrowing the previous result cannot widen it.
            if (adapter.visibleMovies != null && adapter.visibleMovies.size() == 0 || adapter.lastQueryLength > adapter.queryLength) {
                adapter.visibleMovies = adapter.allMovies;
            }

            if (adapter.visibleMovies != null) {
                for (StreamItem movie : adapter.visibleMovies) {
                    // A null name throws here and ends the thread before results are posted.
                    if (movie.getName().toLowerCase().contains(query.toLowerCase())) {
                        adapter.filteredMovies.add(movie);
                    }
                }
            }
        }

        ((Activity) adapter.context).runOnUiThread(new FavoriteFilterResultRunnable(this));
    }


}
