package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.dalrolio.topkatcinemasmatersplayer.model.StreamItem;

import java.util.ArrayList;

/**
 * Builds the filtered favourites list off the UI thread. Matching is a case-insensitive substring
 * test on the name.
 */
class FavoriteSearchTask implements Runnable {
    final FavoriteMovieAdapter adapter;
    final String query;
    final TextView resultView;

    FavoriteSearchTask(FavoriteMovieAdapter adapter, String query, TextView resultView) {
        this.adapter = adapter;
        this.query = query;
        this.resultView = resultView;
    }

    @Override
    public void run() {
        adapter.filteredMovies = new ArrayList<>();
        adapter.queryLength = query.length();
        if (adapter.filteredMovies != null) {
            adapter.filteredMovies.clear();
        }
        // An empty query restores every favourite.
        if (TextUtils.isEmpty(query)) {

            adapter.filteredMovies.addAll(adapter.allMovies);
        } else {
            // If the current list is empty or the query got shorter, matching starts again from
            // allMovies. Otherwise it narrows the previous result. For example, "ab" after "abc"
            // searches everything again.
            if ((adapter.movies != null && adapter.movies.size() == 0) || adapter.lastQueryLength > adapter.queryLength) {
                adapter.movies = adapter.allMovies;
            }
            if (adapter.movies != null) {
                for (StreamItem fav : adapter.movies) {
                    if (fav.getName().toLowerCase().contains(query.toLowerCase())) {
                        adapter.filteredMovies.add(fav);
                    }
                }
            }
        }
        ((Activity) adapter.context).runOnUiThread(new FavoriteSearchResultUpdater(this));
    }
}
