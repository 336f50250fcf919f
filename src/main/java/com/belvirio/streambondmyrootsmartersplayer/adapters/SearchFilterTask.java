package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.belvirio.streambondmyrootsmartersplayer.model.LiveStream;

import java.util.ArrayList;

/**
 * Background filter: a case-insensitive substring match on the name, run against every movie.
 */
class SearchFilterTask implements Runnable {
    final FavoriteMovieAdapter adapter;
    final String query;
    final TextView emptyView;

    SearchFilterTask(FavoriteMovieAdapter adapter, String str, TextView textView) {
        this.adapter = adapter;
        this.query = str;
        this.emptyView = textView;
    }

    @Override
    public void run() {
        // searchResults is replaced off the UI thread while the adapter may still be reading it.
        this.adapter.searchResults = new ArrayList();
        this.adapter.queryLength = this.query.length();
        if (this.adapter.searchResults != null) {
            this.adapter.searchResults.clear();
        }
        // An empty query restores every movie.
        if (TextUtils.isEmpty(this.query)) {
            this.adapter.searchResults.addAll(this.adapter.allMovies);
        } else {
            // start again from the full list when the list is empty or the query got shorter
            if (this.adapter.movies != null && this.adapter.movies.size() == 0 || this.adapter.previousQueryLength > this.adapter.queryLength) {
                this.adapter.movies = this.adapter.allMovies;
            }
            if (this.adapter.allMovies != null) {
                for (LiveStream liveStream : this.adapter.allMovies) {
                    // A null name throws here and stops the whole filter.
                    if (liveStream.getName().toLowerCase().contains(this.query.toLowerCase())) {
                        this.adapter.searchResults.add(liveStream);
                    }
                }
            }
        }
        ((Activity) this.adapter.context).runOnUiThread(new SearchResultsUpdater(this));
    }
}
