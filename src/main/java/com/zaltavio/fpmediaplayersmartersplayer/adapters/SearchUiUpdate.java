/*
 * Applies a finished search on the UI thread: an empty query shows the full list, otherwise the
 * filtered results, then the empty-state label is shown only when the displayed list is empty, and
 * the adapter is told to redraw.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;

class SearchUiUpdate implements Runnable {
    final SearchTask task;

    SearchUiUpdate(SearchTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(task.query)) {
            task.adapter.items = task.adapter.allItems;
        } else if (!task.adapter.filteredList.isEmpty() || task.adapter.filteredList.isEmpty()) {
            task.adapter.items = task.adapter.filteredList;
        }
        // A null list counts as not empty here, so the label stays hidden.
        if (task.adapter.items == null || task.adapter.items.size() != 0) {
            task.emptyView.setVisibility(View.GONE);
        } else {
            task.emptyView.setVisibility(View.VISIBLE);
            task.emptyView.setText(task.adapter.context.getResources().getString(R.string.no_movies_found));
        }

        // Saved as the length of the last finished search.
        task.adapter.previousQueryLength = task.adapter.queryLength;
        task.adapter.notifyDataSetChanged();
    }
}
