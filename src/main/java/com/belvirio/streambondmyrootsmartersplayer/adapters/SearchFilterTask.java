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

    SearchFilterTask(FavoriteMovieAdapter adapter, String query, TextView emptyView) {
        this.adapter = adapter;
        this.query = query;
        this.emptyView = emptyView;
    }

    @Override
    public void run() {
        // The matches are built in a local list; searchResults is replaced on the UI thread.
        final ArrayList<LiveStream> results = new ArrayList<>();
        this.adapter.queryLength = this.query.length();
        if (results != null) {
            results.clear();
        }
        // An empty query restores every movie.
        if (TextUtils.isEmpty(this.query)) {
            results.addAll(this.adapter.allMovies);
        } else {
            if (this.adapter.allMovies != null) {
                for (LiveStream liveStream : this.adapter.allMovies) {
                    // A movie with a null name is skipped.
                    if (liveStream.getName() != null && liveStream.getName().toLowerCase().contains(this.query.toLowerCase())) {
                        results.add(liveStream);
                    }
                }
            }
        }
        ((Activity) this.adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.searchResults = results;
                new SearchResultsUpdater(SearchFilterTask.this).run();
            }
        });
    }
}
