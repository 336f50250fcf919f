package com.telrirex.miraitivismartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.telrirex.miraitivismartersplayer.e.StreamItem;

import java.util.ArrayList;

/**
 * Builds filteredMovies from the query on a worker thread, then hands off to the UI thread.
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
            adapter.filteredMovies=new ArrayList<>();
            // Stored so the UI step can save it as the previous length.
            adapter.queryLength = query.length();
            if (adapter.filteredMovies != null)
                adapter.filteredMovies.clear();

            if (TextUtils.isEmpty(query)) {
                adapter.filteredMovies.addAll(adapter.allMovies);
            } else {
                // A shorter query than the last one, or an empty current result, restarts the
                // search from the full list; otherwise narrowing reuses the current results.
                if (
                        (adapter.movies != null && adapter.movies.size()==0) ||
                        adapter.selectedPosition > adapter.queryLength) {
                    adapter.movies = adapter.allMovies;
                }
                if (adapter.movies != null) {
                    for (StreamItem movie : adapter.movies) {
                        // Case-insensitive substring match; a null name would throw here.
                        if (movie.getName().toLowerCase().contains(query.toLowerCase())) {
                            adapter.filteredMovies.add(movie);
                        }
                    }
            }
        }
        ((Activity) adapter.context).runOnUiThread(new FavoriteMovieFilterResultUpdater(this));
    }
}
