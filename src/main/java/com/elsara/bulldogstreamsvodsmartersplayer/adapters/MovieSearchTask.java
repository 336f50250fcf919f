package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.elsara.bulldogstreamsvodsmartersplayer.model.StreamItem;

import java.util.ArrayList;

/**
 * Builds the movie search result off the UI thread; the context must be an Activity for the
 * UI-thread post.
 */
class MovieSearchTask implements Runnable {
    final MovieSubcategoryAdapter adapter;
    final String query;
    final LinearLayout layout;

    MovieSearchTask(MovieSubcategoryAdapter adapter1, String query1, LinearLayout layout1) {
        adapter = adapter1;
        query = query1;
        layout = layout1;
    }

    @Override
    public void run() {
        adapter.filteredMovies = new ArrayList<>();
        adapter.queryLength = query.length();
        if (adapter.filteredMovies != null) {
            adapter.filteredMovies.clear();
        }
        if (TextUtils.isEmpty(query)) {
            adapter.filteredMovies.addAll(adapter.allMovies);
        } else {
            // Longer queries refine the current visible list; shorter queries, or an empty current
            // list, search all movies again.
            if ((adapter.visibleMovies != null && adapter.visibleMovies.size() == 0) || adapter.previousQueryLength > adapter.queryLength) {
                adapter.visibleMovies = adapter.allMovies;
            }
            if (adapter.visibleMovies != null) {
                for (StreamItem movie : adapter.visibleMovies) {
                    // A null movie name throws here and ends the search thread.
                    if (movie.getName().toLowerCase().contains(query.toLowerCase()))
                        adapter.filteredMovies.add(movie);
                }
            }
        }
        ((Activity) adapter.context).runOnUiThread(new MovieSearchResultUpdater(this));
    }
}
