/*
 * Applies a finished series filter on the UI thread. It chooses the shown list from the adapter's
 * full or filtered list and shows the "no results" layout only when that list is empty. It then
 * redraws the adapter. It depends on MovieFilterTask having stored its results in filteredList
 * first.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

class MovieFilterResultTask implements Runnable {
    final MovieFilterTask filterTask;

    MovieFilterResultTask(MovieFilterTask movieFilterTask) {
        this.filterTask = movieFilterTask;
    }

    @Override
    public void run() {
        // An empty query shows allItems again; any other query shows filteredList, even when it
        // holds nothing.
        if (TextUtils.isEmpty(filterTask.query)) {
            filterTask.owner.items = filterTask.owner.allItems;
        } else if (!filterTask.owner.filteredList.isEmpty() || filterTask.owner.filteredList.isEmpty()) {
            filterTask.owner.items = filterTask.owner.filteredList;
        }
        // A null list hides the layout, as a non-empty one does.
        if (filterTask.owner.items != null && filterTask.owner.items.size() == 0) {
            filterTask.layout.setVisibility(View.VISIBLE);
        } else {
            filterTask.layout.setVisibility(View.GONE);
        }
        // Saves the length of the last finished run.
        filterTask.owner.previousLength = filterTask.owner.currentLength;
        filterTask.owner.notifyDataSetChanged();
    }
}
