package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;

/**
 * Applies the filter result on the UI thread and records the applied query length.
 */
class FilterResultRunnable implements Runnable {
    final FilterTitlesRunnable task;

    FilterResultRunnable(FilterTitlesRunnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Any non-empty query replaces items with filteredItems, even when that list is empty.
        if (TextUtils.isEmpty(task.query))
            task.adapter.items = task.adapter.allItems;
        else if (!task.adapter.filteredItems.isEmpty() || task.adapter.filteredItems.isEmpty())
            task.adapter.items = task.adapter.filteredItems;
        // Shows the no-category text when nothing matched; it is hidden again here when later
        // results are found.
        if (task.adapter.items != null && task.adapter.items.size() == 0) {
            task.resultView.setVisibility(View.VISIBLE);
            task.resultView.setText(task.adapter.context.getResources().getString(R.string.no_movie_category_found));
        } else {
            task.resultView.setVisibility(View.GONE);
        }
        task.adapter.lastQueryLength = task.adapter.queryLength;
        task.adapter.notifyDataSetChanged();
    }
}
