/*
 * Applies a finished filter run on the UI thread: an empty query shows allItems and any other
 * shows the run's results, then the empty-state text is toggled and the list refreshed.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;

class FilterResultUpdater implements Runnable{

    final MovieFilterTask task;

    FilterResultUpdater(final MovieFilterTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(task.query)) {
            task.adapter.displayedItems = task.adapter.allItems;
        } else if (!task.adapter.filteredItems.isEmpty() || task.adapter.filteredItems.isEmpty()) {
            task.adapter.displayedItems = task.adapter.filteredItems;
        }

        // A null list takes the else branch and hides the message.
        if (task.adapter.displayedItems != null && task.adapter.displayedItems.size() == 0) {
            task.emptyView.setVisibility(View.VISIBLE);

            task.emptyView.setText(task.adapter.context.getResources().getString(R.string.no_movies_found));
        } else {
            task.emptyView.setVisibility(View.GONE);

        }

        // Records the length of the query applied.
        task.adapter.appliedQueryLength = task.adapter.queryLength;


        // A full refresh is needed because displayedItems now points at a different list.
        task.adapter.notifyDataSetChanged();
    }
}
