package com.briretix.goodflixsmartersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

/**
 * Updates the UI with filtered search results
 * Runs on the UI thread
 */
class SearchFilterUpdater implements Runnable {
    /**
     * Applies the filter result on the UI thread and toggles the empty view.
     */
    final SearchFilterTask task;

    SearchFilterUpdater(SearchFilterTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(task.searchText)) {
            task.adapter.displayedMovies = task.adapter.allMovies;
        } else if (!task.adapter.filteredMovies.isEmpty() || task.adapter.filteredMovies.isEmpty()) {
            task.adapter.displayedMovies = task.adapter.filteredMovies;
        }

        if (task.adapter.displayedMovies != null && task.adapter.displayedMovies.size() == 0) {
            task.emptyView.setVisibility(View.VISIBLE);
        } else {
            task.emptyView.setVisibility(View.GONE);
        }
        
        // The length of this query is recorded as the length of the last finished search.
        task.adapter.previousSearchLength = task.adapter.searchLength;
        task.adapter.notifyDataSetChanged();
    }
}
