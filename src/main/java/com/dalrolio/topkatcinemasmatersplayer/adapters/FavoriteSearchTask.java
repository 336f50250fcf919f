/*
 * Filters favourites by name off the UI thread. It then posts the result to the UI thread, where
 * it becomes filteredMovies and FavoriteSearchResultUpdater applies it.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.dalrolio.topkatcinemasmatersplayer.model.StreamItem;

import java.util.ArrayList;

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
        final ArrayList<StreamItem> results = new ArrayList<>();
        // A null query throws here, so the empty branch below covers the empty string.
        adapter.queryLength = query.length();
        if (results != null) {
            results.clear();
        }
        if (TextUtils.isEmpty(query)) {

            results.addAll(adapter.allMovies);
        } else {
            // Matching always runs over allMovies, so an edited query sees every favourite.
            if (adapter.allMovies != null) {
                for (StreamItem fav : adapter.allMovies) {
                    // Lowercases both sides and matches substrings, so query "man" matches
                    // "Batman" and "Mandy"; favourites with a null name are skipped.
                    if (fav.getName() != null && fav.getName().toLowerCase().contains(query.toLowerCase())) {
                        results.add(fav);
                    }
                }
            }
        }
        ((Activity) adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.filteredMovies = results;
                new FavoriteSearchResultUpdater(FavoriteSearchTask.this).run();
            }
        });
    }
}
