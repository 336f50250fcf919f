/*
 * Runs on the UI thread after MovieFilterTask has stored its results. It chooses which list the
 * adapter shows, switches the no-result view, and tells RecyclerView to redraw.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

class MovieFilterResultUpdater implements Runnable {
    final com.braritix.fhdmoviesprosmartersplayer.adapters.MovieFilterTask filterTask;


    MovieFilterResultUpdater(MovieFilterTask moviefiltertask)  {
        filterTask = moviefiltertask;
    }

    @Override
    public void run() {
        // A null or empty query restores the full list, so clearing the search shows every movie
        // again.
        if (TextUtils.isEmpty(filterTask.queryText)) {
            filterTask.adapter.displayList = filterTask.adapter.allMovies;
        } else if (!filterTask.adapter.filteredList.isEmpty() || filterTask.adapter.filteredList.isEmpty()) {
            // Always true: a non-empty query always shows the filtered list
            filterTask.adapter.displayList = filterTask.adapter.filteredList;
        }
        // Visible only for an empty displayList. A null displayList falls through to the else
        // branch and hides the view.
        if (filterTask.adapter.displayList != null && filterTask.adapter.displayList.size() == 0) {
            filterTask.noResultLayout.setVisibility(View.VISIBLE);
        } else {
            filterTask.noResultLayout.setVisibility(View.GONE);
        }
        // Saved as the length of the last finished search.
        filterTask.adapter.previousQueryLength = filterTask.adapter.queryLength;
        // The whole list may have changed, so every visible row is rebound.
        filterTask.adapter.notifyDataSetChanged();
    }
}
