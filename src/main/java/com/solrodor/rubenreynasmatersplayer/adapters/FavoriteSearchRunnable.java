package com.solrodor.rubenreynasmatersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.solrodor.rubenreynasmatersplayer.models.LiveStream;

import java.util.ArrayList;

class FavoriteSearchRunnable implements Runnable {
    final FavoriteMovieAdapter adapter;
    final String query;
    final TextView resultView;

    FavoriteSearchRunnable(FavoriteMovieAdapter adapter, String query, TextView resultView) {
        this.adapter = adapter;
        this.query = query;
        this.resultView = resultView;
    }

    @Override
    public void run() {

        final ArrayList<LiveStream> results = new ArrayList<>();
        adapter.currentQueryLength = query.length();

        if (results != null)
            results.clear();
        if (TextUtils.isEmpty(query)) {
            results.addAll(adapter.allItems);
        } else {
            // Every query is matched against the full list, so an edited or pasted query sees every
            // item, and the shown list is not swapped here.
            if (adapter.allItems != null) {
                for (LiveStream s : adapter.allItems) {
                    // An item without a name never matches.
                    if (s.getName() != null && s.getName().toLowerCase().contains(query.toLowerCase())) {
                        results.add(s);
                    }
                }
            }
        }
        ((Activity) adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.searchResults = results;
                new FavoriteSearchResultRunnable(FavoriteSearchRunnable.this).run();
            }
        });
    }
}
