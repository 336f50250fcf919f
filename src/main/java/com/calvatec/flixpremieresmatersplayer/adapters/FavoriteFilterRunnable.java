package com.calvatec.flixpremieresmatersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.calvatec.flixpremieresmatersplayer.model.StreamItem;

import java.util.ArrayList;

/**
 * Background filter pass: builds the matches by case-insensitive name match, then hands them to
 * filteredMovies on the UI thread.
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
        final ArrayList<StreamItem> results = new ArrayList<>();
        adapter.queryLength = query.length();

        if (results != null) {
            results.clear();
        }

        //If query is cleared
        if (TextUtils.isEmpty(query)) {
            results.addAll(adapter.allMovies);
        }
        //If query is inserted
        else {
            // Every query searches allMovies, since an edited query of the same or greater length
            // need not extend the previous one.
            if (adapter.allMovies != null) {
                for (StreamItem movie : adapter.allMovies) {
                    // A movie without a name never matches.
                    if (movie.getName() != null && movie.getName().toLowerCase().contains(query.toLowerCase())) {
                        results.add(movie);
                    }
                }
            }
        }

        ((Activity) adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.filteredMovies = results;
                new FavoriteFilterResultRunnable(FavoriteFilterRunnable.this).run();
            }
        });
    }


}
