/*
 * Filters the movie list by name on a background thread. The result list is built locally, then
 * posted to the UI thread, where it becomes the adapter's filteredList before
 * MovieFilterResultUpdater applies it. A non-empty query keeps movies whose name contains the
 * query, ignoring case. An empty query copies every movie.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.braritix.fhdmoviesprosmartersplayer.model.MovieItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class MovieFilterTask implements Runnable {
    final MovieSubcategoryAdapter adapter;
    final String queryText;
    final LinearLayout noResultLayout;



    MovieFilterTask(MovieSubcategoryAdapter moviesubcategoryadapter, String queryText, LinearLayout linearlayout)   {
        adapter = moviesubcategoryadapter;
        this.queryText = queryText;
        noResultLayout = linearlayout;
    }

    @Override
    public void run() {
        // Each run builds a new list, so a result being read on the UI thread is never changed by
        // a later run.
        final ArrayList results = new ArrayList();
        // Written at the start of the run, before filtering. A null queryText throws
        // NullPointerException here.
        adapter.queryLength = queryText.length();
        if (results != null) {
            results.clear();
        }
        // TextUtils.isEmpty is true for null or "", but a null query has already thrown above.
        if (TextUtils.isEmpty(queryText)) {
            results.addAll(adapter.allMovies);
        } else {
            // Every query searches the full list, so an edited or pasted query sees every movie.
            List sourceList = adapter.allMovies;
            // If allMovies is null, results stay empty. For a non-empty query the updater then
            // shows the no-result view.
            if (sourceList != null) {
                MovieItem movie;
                for (Iterator iterator = sourceList.iterator(); iterator.hasNext(); ) {
                    movie = (MovieItem) iterator.next();
                    // A movie without a name never matches.
                    if (movie.getName() != null && movie.getName().toLowerCase().contains(queryText.toLowerCase())) {
                        results.add(movie);
                    }
                }

            }
        }
        ((Activity) adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Stored on the UI thread just before the updater reads it, so the updater always
                // sees this run's list.
                adapter.filteredList = results;
                new MovieFilterResultUpdater(MovieFilterTask.this).run();
            }
        });
    }
}
