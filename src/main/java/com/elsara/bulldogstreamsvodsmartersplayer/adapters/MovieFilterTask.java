package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.elsara.bulldogstreamsvodsmartersplayer.model.StreamItem;

import java.util.ArrayList;

/**
 * Filters favourites by case-insensitive name substring off the UI thread. The result goes into
 * filteredItems, and FilterResultUpdater applies it on the UI thread.
 */
class MovieFilterTask implements Runnable{

    final FavoriteMovieAdapter adapter;
    final String query;
    final TextView emptyView;

    MovieFilterTask(final FavoriteMovieAdapter adapter,final String query, final TextView emptyView) {

        this.adapter = adapter;
        this.query = query;
        this.emptyView=emptyView;
    }

    @Override
    public void run() {

        adapter.filteredItems = new ArrayList<>();
        adapter.queryLength = query.length();
        if (adapter.filteredItems != null) {
            adapter.filteredItems.clear();
        }
        // An empty query keeps every item.
        if (TextUtils.isEmpty(query)) {
            adapter.filteredItems.addAll(adapter.allItems);
        } else {
            // A longer query narrows the current displayedItems. A shorter query or an empty
            // current list restarts from allItems, e.g. "ab" after "abc". && binds tighter than
            // ||.
            if (adapter.displayedItems != null && adapter.displayedItems.size() == 0 || adapter.appliedQueryLength > adapter.queryLength) {
                adapter.displayedItems = adapter.allItems;
            }
            if (adapter.displayedItems != null) {
                for (StreamItem item : adapter.displayedItems) {
                    // getName() must be non-null for every item.
                    if (item.getName().toLowerCase().contains(query.toLowerCase())) {
                        adapter.filteredItems.add(item);
                    }
                }
            }
        }

        ((Activity)adapter.context).runOnUiThread(new FilterResultUpdater(this));
    }
}
