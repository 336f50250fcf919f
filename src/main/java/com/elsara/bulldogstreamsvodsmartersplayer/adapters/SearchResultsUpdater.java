/*
 * Runs on the UI thread after SearchTask has filtered. It points the adapter at originalItems for
 * an empty query and at filteredList otherwise, shows or hides the empty layout, and redraws the
 * list.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.text.TextUtils;

class SearchResultsUpdater implements Runnable {
    final SearchTask task;

    SearchResultsUpdater(SearchTask searchTask) {
        this.task = searchTask;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(this.task.query)) {
            this.task.adapter.items = this.task.adapter.originalItems;
        } else if (!this.task.adapter.filteredList.isEmpty() || this.task.adapter.filteredList.isEmpty()) {
            this.task.adapter.items = this.task.adapter.filteredList;
        }
        // 0 and 8 are View.VISIBLE and View.GONE. The empty layout shows only for a non-null list
        // of size 0; a null list hides it.
        this.task.emptyLayout.setVisibility(this.task.adapter.items != null && this.task.adapter.items.size() == 0 ? 0 : 8);
        // This records the length of the query applied.
        this.task.adapter.lastPosition = this.task.adapter.lastClickedPosition;
        this.task.adapter.notifyDataSetChanged();
    }
}
