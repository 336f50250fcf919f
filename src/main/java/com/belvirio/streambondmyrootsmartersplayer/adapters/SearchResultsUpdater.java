/*
 * Runs on the UI thread after SearchFilterTask has stored its matches. It switches the adapter's
 * shown list, toggles the empty-state text and refreshes the rows.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;

class SearchResultsUpdater implements Runnable {
    final SearchFilterTask task;

    SearchResultsUpdater(SearchFilterTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // An empty query restores the full list, and any other query shows searchResults even when
        // it holds nothing. A query with no hits therefore leaves movies empty, so the empty view
        // shows no_movies_found.
        if (TextUtils.isEmpty(this.task.query)) {
            this.task.adapter.movies = this.task.adapter.allMovies;
        } else if (!this.task.adapter.searchResults.isEmpty() || this.task.adapter.searchResults.isEmpty()) {
            this.task.adapter.movies = this.task.adapter.searchResults;
        }
        if (this.task.adapter.movies == null || this.task.adapter.movies.size() != 0) {
            this.task.emptyView.setVisibility(View.GONE);
        } else {
            this.task.emptyView.setVisibility(View.VISIBLE);
            this.task.emptyView.setText(this.task.adapter.context.getResources().getString(R.string.no_movies_found));
        }
        // Records the length of the last finished search.
        this.task.adapter.previousQueryLength = this.task.adapter.queryLength;
        // Rebinds all rows, because the list object behind them may have been swapped.
        this.task.adapter.notifyDataSetChanged();
    }
}
