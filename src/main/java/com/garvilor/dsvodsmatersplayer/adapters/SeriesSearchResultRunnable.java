/*
 * UI-thread half of the series filter. It reads the adapter, query and empty view held by the
 * SeriesSearchRunnable that created it, picks the list the adapter shows, toggles the empty view
 * and refreshes the grid, so filteredItems must be set before it runs.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

/**
 * Runs on the UI thread and swaps in the filtered list.
 */
class SeriesSearchResultRunnable implements Runnable {
    final SeriesSearchRunnable runnable;

    SeriesSearchResultRunnable(final SeriesSearchRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(this.runnable.query)) {
            // An empty query points items back at the very same list object as allItems, not at a
            // copy.
            this.runnable.adapter.items = this.runnable.adapter.allItems;
        } else if (!this.runnable.adapter.filteredItems.isEmpty() || this.runnable.adapter.filteredItems.isEmpty()) {
            // The branch always runs for a non-empty query, so an empty result replaces the list
            // too.
            this.runnable.adapter.items = this.runnable.adapter.filteredItems;
        }
        // The empty view is shown for no results and hidden otherwise.
        if (this.runnable.adapter.items != null && this.runnable.adapter.items.size() == 0) {
            this.runnable.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            // Reached both when items has entries and when items is null, so a null list hides the
            // empty view.
            this.runnable.emptyLayout.setVisibility(View.GONE);
        }
        // Saved after publishing so the next filter compares against the length now on screen.
        this.runnable.adapter.previousFilterLength = this.runnable.adapter.currentFilterLength;
        // Every row is redrawn, since the code does not track which items changed between the old
        // and new list.
        this.runnable.adapter.notifyDataSetChanged();
    }
}
