/*
 * Runs on the UI thread after MovieSearchTask. It points the adapter's shown list at the full list
 * or at the filtered results, toggles the empty-result layout and refreshes.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

class MovieSearchResultUpdater implements Runnable {
    final MovieSearchTask task;

    MovieSearchResultUpdater(MovieSearchTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(task.query)) {
            task.adapter.items = task.adapter.allItems;
        } else if (!task.adapter.filteredItems.isEmpty() || task.adapter.filteredItems.isEmpty()) {
            // Update with filtered results
            task.adapter.items = task.adapter.filteredItems;
        }

        // The layout shows only when the chosen list is empty, as for a query that matches no
        // names.
        if (task.adapter.items != null && task.adapter.items.size() == 0) {
            task.layout.setVisibility(View.VISIBLE);
        } else {
            task.layout.setVisibility(View.GONE);
        }

        // Records the length of the query applied.
        task.adapter.previousQueryLength = task.adapter.queryLength;
        // Rebinds every row; getItemCount now reports the new list's size.
        task.adapter.notifyDataSetChanged();
    }
}
