/*
 * Applies a finished favorites search on the UI thread. It points the adapter's items at allItems
 * for an empty query and at searchResults otherwise, shows or hides the no-movies text, and
 * notifies the adapter.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;

class FavoriteSearchResultRunnable implements Runnable {
    final FavoriteSearchRunnable searchRunnable;

    FavoriteSearchResultRunnable(FavoriteSearchRunnable searchRunnable) {
        this.searchRunnable = searchRunnable;
    }

    @Override
    public void run() {

        if (TextUtils.isEmpty(searchRunnable.query)) {
            searchRunnable.adapter.items = searchRunnable.adapter.allItems;
        } else if (!searchRunnable.adapter.searchResults.isEmpty()) {
            searchRunnable.adapter.items = searchRunnable.adapter.searchResults;
        } else if (searchRunnable.adapter.searchResults.isEmpty()) {
            searchRunnable.adapter.items = searchRunnable.adapter.searchResults;
        }
        // The message appears only for a non-null empty list, for example a query that matched
        // nothing.
        if (searchRunnable.adapter.items != null && searchRunnable.adapter.items.size() == 0) {
            searchRunnable.resultView.setVisibility(View.VISIBLE);
            searchRunnable.resultView.setText(searchRunnable.adapter.context.getResources().getString(R.string.no_movies_found));
        } else {
            searchRunnable.resultView.setVisibility(View.GONE);
        }
        // Records the length of the query applied.
        searchRunnable.adapter.previousQueryLength = searchRunnable.adapter.currentQueryLength;
        // A full refresh is used because the whole list may have been replaced.
        searchRunnable.adapter.notifyDataSetChanged();

    }
}
