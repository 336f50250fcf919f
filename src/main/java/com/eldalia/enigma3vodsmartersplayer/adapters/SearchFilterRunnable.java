package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.eldalia.enigma3vodsmartersplayer.model.ChannelItem;

import java.util.ArrayList;

/**
 * Builds the filtered list off the UI thread and hands it to SearchResultRunnable.
 */
class SearchFilterRunnable implements Runnable {

    final FavoriteMovieAdapter adapter;
    final String query;
    final TextView emptyView;

    SearchFilterRunnable(FavoriteMovieAdapter adapter, String query, TextView emptyView) {
        this.adapter = adapter;
        this.query = query;
        this.emptyView = emptyView;
    }


    @Override
    public void run() {
        // A fresh list is created on every run, so the following clear never has anything to
        // remove.
        adapter.filteredList = new ArrayList<>();
        adapter.queryLength = query.length();

        if (adapter.filteredList != null) {
            adapter.filteredList.clear();
        }

        // An empty query restores all movies.
        if (TextUtils.isEmpty(query)) {
            adapter.filteredList.addAll(adapter.allMovies);

        } else {
            // When the query has shrunk, such as "abc" becoming "ab", or the list is empty, the
            // search starts again from the full list.
            if ((adapter.items != null && adapter.items.size() == 0) ||
                    adapter.visibleQueryLength > adapter.queryLength) {
                adapter.items = adapter.allMovies;
            }
            if (adapter.items != null) {
                for (ChannelItem item :
                        adapter.items) {
                    // Matching is a case-insensitive substring test; a null name would throw here.
                    if (item.getName().toLowerCase().contains(query.toLowerCase())) {
                        adapter.filteredList.add(item);
                    }
                }
            }


        }
        ((Activity) (adapter.context)).runOnUiThread(new SearchResultRunnable(this));

    }
}
