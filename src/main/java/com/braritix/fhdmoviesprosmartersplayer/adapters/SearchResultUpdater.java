/*
 * Runs on the UI thread after a search and puts its outcome on screen. It picks the list the
 * adapter shows, toggles the empty-state text, records the query length and refreshes the
 * RecyclerView.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;

class SearchResultUpdater implements Runnable {
    final SearchFilterTask filterTask;

    SearchResultUpdater(SearchFilterTask searchFilterTask) {
        this.filterTask = searchFilterTask;
    }

    @Override
    public void run() {
        // An empty query restores allMovies, and any other query shows searchResults, even an
        // empty one. For example, "zz" matching nothing gives an empty list and the no-movies
        // text.
        if (TextUtils.isEmpty(this.filterTask.query)) {
            this.filterTask.adapter.movies = this.filterTask.adapter.allMovies;
        } else if (!this.filterTask.adapter.searchResults.isEmpty() || this.filterTask.adapter.searchResults.isEmpty()) {
            this.filterTask.adapter.movies = this.filterTask.adapter.searchResults;
        }
        if (this.filterTask.adapter.movies != null && this.filterTask.adapter.movies.size() == 0) {
            this.filterTask.emptyView.setVisibility(View.VISIBLE);
            this.filterTask.emptyView.setText(this.filterTask.adapter.context.getResources().getString(R.string.no_movies_found));
        } else {
            this.filterTask.emptyView.setVisibility(View.GONE);
        }
        // Saved here as the length of the last finished search.
        this.filterTask.adapter.previousQueryLength = this.filterTask.adapter.queryLength;
        this.filterTask.adapter.notifyDataSetChanged();
    }
}
