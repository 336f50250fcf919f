package com.briretix.goodflixsmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.briretix.goodflixsmartersplayer.e.LiveStream;

import java.util.ArrayList;

/**
 * Builds the search results off the UI thread; the adapter only switches to them later in
 * FavoriteFilterUiUpdate.
 */
class FavoriteFilterTask implements Runnable {
    final FavoriteMovieAdapter adapter;
    final TextView noSeries;
    final String query;

    FavoriteFilterTask(FavoriteMovieAdapter adapter, String str, TextView textView) {
        this.adapter = adapter;
        this.query = str;
        this.noSeries = textView;
    }

    @Override
    public void run() {
        this.adapter.searchResults = new ArrayList();
        // The query must not be null, because length() is called before any check.
        this.adapter.queryLength = this.query.length();
        if (this.adapter.searchResults != null) {
            this.adapter.searchResults.clear();
        }
        if (TextUtils.isEmpty(this.query)) {
            this.adapter.searchResults.addAll(this.adapter.allMovies);
        } else {
            // A shorter query than last time, or an empty current list, restarts the search from
            // the full list; otherwise it narrows the list already shown. Example: "ab" after
            // "abc" searches allMovies again.
            if ((this.adapter.movies != null && this.adapter.movies.size() == 0) || this.adapter.previousQueryLength > this.adapter.queryLength) {
                this.adapter.movies = this.adapter.allMovies;
            }
            if (this.adapter.movies != null) {
                for (LiveStream series : this.adapter.movies) {
                    // The match is a case-insensitive substring test; a null name throws.
                    if (series.getName().toLowerCase().contains(this.query.toLowerCase())) {
                        this.adapter.searchResults.add(series);
                    }
                }
            }
        }
        ((Activity) this.adapter.context).runOnUiThread(new FavoriteFilterUiUpdate(this));
    }
}
