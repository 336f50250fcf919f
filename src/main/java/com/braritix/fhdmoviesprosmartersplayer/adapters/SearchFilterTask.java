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
        // A fresh local result list each run, so the list currently shown is never changed while
        // this thread builds results; searchResults is replaced on the UI thread.
        final ArrayList<MovieItem> results = new ArrayList<>();
        adapter.queryLength = query.length();
        if (results != null) {
            results.clear();
        }
        if (TextUtils.isEmpty(query)) {
            results.addAll(adapter.allMovies);
        } else {
            // Every query searches the full list, so an edited or pasted query sees every movie.
            if (adapter.allMovies != null) {
                for (MovieItem vod : adapter.allMovies) {
                    // Matching is case-insensitive and by substring; a movie with a null name is
                    // skipped.
                    if (vod.getName() != null && vod.getName().toLowerCase().contains(query.toLowerCase())) {
                        results.add(vod);
                    }
                }
            }
        }
        ((Activity) adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.searchResults = results;
                new SearchResultUpdater(SearchFilterTask.this).run();
            }
        });
    }
}
