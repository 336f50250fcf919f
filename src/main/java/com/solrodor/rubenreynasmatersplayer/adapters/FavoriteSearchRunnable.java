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

        adapter.searchResults = new ArrayList<>();
        adapter.currentQueryLength = query.length();

        if (adapter.searchResults != null)
            adapter.searchResults.clear();
        if (TextUtils.isEmpty(query)) {
            adapter.searchResults.addAll(adapter.allItems);
        } else {
            // Searching within the current items narrows the list as the query grows. Shorter
            // queries, or an empty list, restart from allItems, because the characters removed
            // from the query could now match more items.
            if ((adapter.items != null && adapter.items.size() == 0) || adapter.previousQueryLength > adapter.currentQueryLength)
                adapter.items = adapter.allItems;
            if (adapter.items != null) {
                for (LiveStream s : adapter.items) {
                    // A null name would throw here, because there is no null guard.
                    if (s.getName().toLowerCase().contains(query.toLowerCase())) {
                        adapter.searchResults.add(s);
                    }
                }
            }
        }
        ((Activity) adapter.context).runOnUiThread(new FavoriteSearchResultRunnable(this));
    }
}
