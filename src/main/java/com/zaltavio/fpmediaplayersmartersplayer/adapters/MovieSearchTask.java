/*
 * Runs a movie name search on a background thread. It records the query length in the adapter's
 * searchLength and collects the matching movies from allMovies into a new list. It then posts to
 * the UI thread, where that list becomes filteredList and MovieSearchUpdater applies it. The
 * adapter's context must be an Activity, because the post goes through runOnUiThread.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.zaltavio.fpmediaplayersmartersplayer.model.StreamItem;

import java.util.ArrayList;

class MovieSearchTask implements Runnable {

    final LinearLayout emptyView;
    final String searchText;
    MovieSubCategoryAdapter movieSubCategoryAdapter;

    MovieSearchTask(MovieSubCategoryAdapter movieSubCategoryAdapter, final String text, final LinearLayout empty) {
        this.movieSubCategoryAdapter = movieSubCategoryAdapter;
        this.searchText = text;
        this.emptyView = empty;
    }

    @Override
    public void run() {
        // Each run fills a list of its own, so a slower earlier search cannot alter the list a
        // later one has already handed over.
        final ArrayList<StreamItem> results = new ArrayList<>();
        movieSubCategoryAdapter.searchLength = searchText.length();

        if (results != null) {
            results.clear();
        }

        // An empty query copies every movie, so the result is as large as allMovies.
        if (TextUtils.isEmpty(searchText)) {
            results.addAll(movieSubCategoryAdapter.allMovies);
        } else {

            // Every query searches allMovies, so an edited query sees every movie.
            if (movieSubCategoryAdapter.allMovies != null) {
                // For the query "MAN", "Batman" matches, because both sides are lowercased and
                // "batman" contains "man".
                for (final StreamItem movie : movieSubCategoryAdapter.allMovies) {
                    // This is a case-insensitive substring match. A movie without a name never
                    // matches.
                    if (movie.getName() != null && movie.getName().toLowerCase().contains(searchText.toLowerCase())) {
                        results.add(movie);
                    }
                }
            }
        }

        ((Activity) movieSubCategoryAdapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // filteredList is written only here on the UI thread, and the updater reads it
                // straight after.
                movieSubCategoryAdapter.filteredList = results;
                new MovieSearchUpdater(MovieSearchTask.this).run();
            }
        });
    }
}
