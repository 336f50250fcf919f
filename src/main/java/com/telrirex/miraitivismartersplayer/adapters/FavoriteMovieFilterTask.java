package com.telrirex.miraitivismartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.telrirex.miraitivismartersplayer.e.StreamItem;

import java.util.ArrayList;

/**
 * Builds the matches for the query on a worker thread, then hands them to the UI thread, which
 * stores them in filteredMovies.
 */
class FavoriteMovieFilterTask implements Runnable {
    final FavoriteMovieAdapter adapter;
    final String query;
    final TextView view;

     FavoriteMovieFilterTask(FavoriteMovieAdapter adapter, String query, TextView view) {
        this.adapter = adapter;
        this.query = query;
        this.view = view;
    }
        @Override
        public void run() {
            final ArrayList<StreamItem> results = new ArrayList<>();
            // Stored so the UI step can save it as the previous length.
            adapter.queryLength = query.length();
            if (results != null)
                results.clear();

            if (TextUtils.isEmpty(query)) {
                results.addAll(adapter.allMovies);
            } else {
                // Every query searches the full list, so an edited query sees every movie.
                if (adapter.allMovies != null) {
                    for (StreamItem movie : adapter.allMovies) {
                        // Case-insensitive substring match; a movie without a name never matches.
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
                new FavoriteMovieFilterResultUpdater(FavoriteMovieFilterTask.this).run();
            }
        });
    }
}
