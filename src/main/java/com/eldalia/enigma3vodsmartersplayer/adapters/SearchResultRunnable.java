/*
 * Applies a finished search to the favourite movie grid on the UI thread. It chooses which list to
 * show, toggles the "no movies" message and then redraws the whole grid.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;

class SearchResultRunnable implements Runnable {

    final SearchFilterRunnable task;

    SearchResultRunnable(SearchFilterRunnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        // An empty query restores the full list. Any other query shows the filtered list, even
        // when that list is empty.
        if (TextUtils.isEmpty(task.query)) {
            task.adapter.items = task.adapter.allMovies;

        } else {
            if (!task.adapter.filteredList.isEmpty() || task.adapter.filteredList.isEmpty())
                task.adapter.items = task.adapter.filteredList;
        }
        // A `null` list hides the empty view, as a non-empty one does. Only a zero-size list shows
        // the message.
        if (task.adapter.items != null && task.adapter.items.size() == 0) {
            task.emptyView.setVisibility(View.VISIBLE);
            task.emptyView.setText(task.adapter.context.getResources().getString(R.string.no_movies_found));
        } else {
            task.emptyView.setVisibility(View.GONE);
        }

        // Records the length of the query applied.
        task.adapter.visibleQueryLength = task.adapter.queryLength;
        task.adapter.notifyDataSetChanged();
    }
}
