package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.model.MovieItem;

import java.util.ArrayList;

class SearchFilterTask implements Runnable {
    final String query;
    final FavoriteMovieAdapter adapter;
    final TextView emptyView;

    SearchFilterTask(FavoriteMovieAdapter adapter, String query, TextView textView) {
        this.adapter = adapter;
        this.query = query;
        this.emptyView = textView;
    }

    @Override
    public void run() {
        // A fresh result list each run, so the list currently shown is never changed while this
        // thread builds results.
        adapter.searchResults = new ArrayList<>();
        adapter.queryLength = query.length();
        if (adapter.searchResults != null) {
            adapter.searchResults.clear();
        }
        if (TextUtils.isEmpty(query)) {
            adapter.searchResults.addAll(adapter.allMovies);
        } else {
            // A shorter query than last time, or an empty current list, searches the full list
            // again; a longer query narrows the current results. Example: "ab" after "abc" goes
            // back to all movies.
            if ((adapter.movies != null && adapter.movies.size() == 0) || adapter.previousQueryLength > adapter.queryLength) {
                adapter.movies = adapter.allMovies;
            }
            if (adapter.movies != null) {
                for (MovieItem vod : adapter.movies) {
                    // Matching is case-insensitive and by substring; a movie with a null name
                    // throws here.
                    if (vod.getName().toLowerCase().contains(query.toLowerCase())) {
                        adapter.searchResults.add(vod);
                    }
                }
            }
        }
        ((Activity) adapter.context).runOnUiThread(new SearchResultUpdater(this));
    }
}
