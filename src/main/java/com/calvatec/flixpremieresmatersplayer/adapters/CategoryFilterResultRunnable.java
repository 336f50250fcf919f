/*
 * Applies a finished category filter on the UI thread. It makes either the full original list or
 * the filter's result the adapter's shown list, toggles the no-result message and refreshes the
 * rows. All of its state comes from the CategoryFilterRunnable that created it.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;

class CategoryFilterResultRunnable implements Runnable {
    final CategoryFilterRunnable filterRunnable;

    CategoryFilterResultRunnable(CategoryFilterRunnable filterRunnable)
    {
        this.filterRunnable = filterRunnable;
    }

    @Override
    public void run()
    {
        if (TextUtils.isEmpty(this.filterRunnable.query))
        {
            // The original list is shown by reference, not copied.
            this.filterRunnable.adapter.categories = this.filterRunnable.adapter.original;
        } else
        if (!this.filterRunnable.adapter.sortedItems.isEmpty() || this.filterRunnable.adapter.sortedItems.isEmpty())
        {
            // The two sides of the test above cover every list, so any non-empty query shows the
            // filter result, even an empty one.
            this.filterRunnable.adapter.categories = this.filterRunnable.adapter.sortedItems;
        }
        // A null list counts as non-empty here, so the message stays hidden.
        if (this.filterRunnable.adapter.categories != null && this.filterRunnable.adapter.categories.size() == 0)
        {
            // The view is shown for an empty result and hidden again for a later non-empty one.
            this.filterRunnable.resultView.setVisibility(View.VISIBLE);
            this.filterRunnable.resultView.setText(this.filterRunnable.adapter.context.getResources().getString(R.string.no_movie_category_found));
        } else {
            this.filterRunnable.resultView.setVisibility(View.GONE);
        }
        // Remembers this query's length as the length of the last finished filter run.
        this.filterRunnable.adapter.primaryIndex = this.filterRunnable.adapter.secondaryIndex;
        this.filterRunnable.adapter.notifyDataSetChanged();
    }
}
