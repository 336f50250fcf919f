package com.dallafen.flixsupremesmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.dallafen.flixsupremesmartersplayer.model.StreamItem;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Builds adapter.searchResults off the UI thread. It writes adapter fields that the UI thread also
 * reads.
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
        adapter.searchResults = new ArrayList();
        // Recorded here and compared with searchLength from the previous search.
        adapter.currentLength = this.query.length();
        if (adapter.searchResults != null) {
            adapter.searchResults.clear();
        }
        // An empty query restores the full list.
        if (TextUtils.isEmpty(this.query)) {
            adapter.searchResults.addAll(adapter.allMovies);

        } else {
            // A shorter query than last time searches the full list again
            if ((adapter.movies != null && adapter.movies.size() == 0) || adapter.searchLength > adapter.currentLength) {
                adapter.movies = adapter.allMovies;
            }
            if (adapter.movies != null) {

                Iterator it = adapter.movies.iterator();
                while (it.hasNext()) {
                    StreamItem movie = (StreamItem) it.next();

                    // Case-insensitive substring match; a movie with a null name throws here.
                    if (movie.getName().toLowerCase().contains(this.query.toLowerCase())) {

                        adapter.searchResults.add(movie);

                    }
                }
            }
        }
        ((Activity) adapter.context).runOnUiThread(new SearchResultsUpdater(this));
    }
}
