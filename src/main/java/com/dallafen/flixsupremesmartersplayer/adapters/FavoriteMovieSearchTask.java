package com.dallafen.flixsupremesmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.dallafen.flixsupremesmartersplayer.model.StreamItem;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Builds the search results off the UI thread and hands them to adapter.searchResults on the UI
 * thread.
 */
class FavoriteMovieSearchTask implements Runnable {
    final FavoriteMovieAdapter adapter;
    final String query;
    final TextView tvNomovies;

    FavoriteMovieSearchTask(FavoriteMovieAdapter favoriteMovieAdapter, String query, TextView textView) {
        this.adapter = favoriteMovieAdapter;
        this.query = query;
        this.tvNomovies = textView;
    }

    @Override
    public void run() {
        final ArrayList<StreamItem> results = new ArrayList<>();
        // Recorded here; the UI step keeps it as searchLength.
        adapter.currentLength = this.query.length();
        if (results != null) {
            results.clear();
        }
        // An empty query restores the full list.
        if (TextUtils.isEmpty(this.query)) {
            results.addAll(adapter.allMovies);

        } else {
            // Every query searches the full list, so an edited query sees every movie.
            if (adapter.allMovies != null) {

                Iterator it = adapter.allMovies.iterator();
                while (it.hasNext()) {
                    StreamItem movie = (StreamItem) it.next();

                    // Case-insensitive substring match; a movie with a null name is skipped.
                    if (movie.getName() != null && movie.getName().toLowerCase().contains(this.query.toLowerCase())) {

                        results.add(movie);

                    }
                }
            }
        }
        ((Activity) adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.searchResults = results;
                new SearchResultsUpdater(FavoriteMovieSearchTask.this).run();
            }
        });
    }
}
