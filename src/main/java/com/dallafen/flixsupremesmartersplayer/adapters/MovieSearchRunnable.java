/*
 * Filters the movie adapter's allMovies by a query off the UI thread and hands the result to
 * MovieSearchUiRunnable on the UI thread. Matching is a case-insensitive substring test on each
 * movie's name, and an empty query copies every movie. The result list is built locally and
 * assigned to filteredMovies only inside runOnUiThread.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.dallafen.flixsupremesmartersplayer.model.StreamItem;

import java.util.ArrayList;

class MovieSearchRunnable implements Runnable {
    final MovieSubcategoryAdapter outerAdapter;
    final String query;
    final LinearLayout layout;


    MovieSearchRunnable(MovieSubcategoryAdapter movieSubcategoryAdapter, String query, LinearLayout linearLayout) {
        this.outerAdapter = movieSubcategoryAdapter;
        this.query = query;
        this.layout = linearLayout;
    }

    @Override
    public void run() {
        final ArrayList<StreamItem> results = new ArrayList<>();
        // query must be non-null. Its length is recorded before matching; for example, "bat"
        // stores 3.
        outerAdapter.currentSearchLength = query.length();
        if (results != null) {
            results.clear();
        }
        if (TextUtils.isEmpty(query)) {
            results.addAll(outerAdapter.allMovies);
        } else {
            // Every query searches allMovies, so an edited query sees every movie.
            if(outerAdapter.allMovies !=null) {
                for (StreamItem streamItem : outerAdapter.allMovies) {
                    // A movie with a null name is skipped.
                    if (streamItem.getName() != null && streamItem.getName().toLowerCase().contains(query.toLowerCase())) {
                        results.add(streamItem);

                    }
                }
            }
        }
        ((Activity) outerAdapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                outerAdapter.filteredMovies = results;
                new MovieSearchUiRunnable(MovieSearchRunnable.this).run();
            }
        });
    }
}
