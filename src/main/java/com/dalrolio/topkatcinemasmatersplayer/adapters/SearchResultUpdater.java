package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

/**
 * Runs on the UI thread after a category search; it reads the query and lists left on the shared
 * search state.
 */
class SearchResultUpdater implements Runnable {
    final CategorySearchTask state;

    SearchResultUpdater(CategorySearchTask categorySearchTask) {
        this.state = categorySearchTask;
    }

    public void run() {
        // An empty query restores the full list; otherwise the filtered list is shown, even when
        // it is empty.
        if (TextUtils.isEmpty(this.state.query)) {
            this.state.adapter.categories = this.state.adapter.allCategories;
        } else if (!this.state.adapter.filteredCategories.isEmpty() || this.state.adapter.filteredCategories.isEmpty()) {
            this.state.adapter.categories = this.state.adapter.filteredCategories;
        }
        // The empty view is shown for an empty result and hidden again after later matches.
        if (this.state.adapter.categories != null && this.state.adapter.categories.size() == 0) {
            this.state.layout.setVisibility(View.VISIBLE);
        } else {
            this.state.layout.setVisibility(View.GONE);
        }
        // Records the length; every search runs over all categories whatever it is.
        this.state.adapter.previousQueryLength = this.state.adapter.queryLength;
        this.state.adapter.notifyDataSetChanged();
    }
}
