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

    FavoriteFilterTask(FavoriteMovieAdapter adapter, String query, TextView textView) {
        this.adapter = adapter;
        this.query = query;
        this.noSeries = textView;
    }

    @Override
    public void run() {
        final ArrayList<LiveStream> results = new ArrayList<>();
        // The query must not be null, because length() is called before any check.
        this.adapter.queryLength = this.query.length();
        if (results != null) {
            results.clear();
        }
        if (TextUtils.isEmpty(this.query)) {
            results.addAll(this.adapter.allMovies);
        } else {
            // Every query searches the full list, since an edited query of the same or greater
            // length need not extend the previous one.
            if (this.adapter.allMovies != null) {
                for (LiveStream series : this.adapter.allMovies) {
                    // The match is a case-insensitive substring test; a null name never matches.
                    if (series.getName() != null && series.getName().toLowerCase().contains(this.query.toLowerCase())) {
                        results.add(series);
                    }
                }
            }
        }
        ((Activity) this.adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.searchResults = results;
                new FavoriteFilterUiUpdate(FavoriteFilterTask.this).run();
            }
        });
    }
}
