/*
 * Applies a finished category search to the adapter, run from the search's UI-thread callback once
 * sortedCategories has been set. An empty query restores originalCategories and any other query
 * shows the filtered list. The "not found" text is then shown or hidden, and the adapter is
 * refreshed.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;

class CategorySearchResultRunnable implements Runnable {
    final CategorySearchRunnable runnable;

    CategorySearchResultRunnable(final CategorySearchRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(this.runnable.query)) {
            this.runnable.adapter.categories = this.runnable.adapter.originalCategories;
        } else if (!this.runnable.adapter.sortedCategories.isEmpty() || this.runnable.adapter.sortedCategories.isEmpty()) {
            this.runnable.adapter.categories = this.runnable.adapter.sortedCategories;
        }
        // The "not found" text is shown for an empty result and hidden again when a later search
        // finds matches.
        if (this.runnable.adapter.categories != null && this.runnable.adapter.categories.size() == 0) {
            this.runnable.textView.setVisibility(View.VISIBLE);
            this.runnable.textView.setText(this.runnable.adapter.context.getResources().getString(R.string.no_movie_category_found));
        } else {
            this.runnable.textView.setVisibility(View.GONE);
        }
        // scrollOffset holds the query length set by the search run, so a query of "act" sets
        // visibleCount to 3.
        this.runnable.adapter.visibleCount = this.runnable.adapter.scrollOffset;
        this.runnable.adapter.notifyDataSetChanged();
    }
}
