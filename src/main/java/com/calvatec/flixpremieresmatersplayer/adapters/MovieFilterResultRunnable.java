/*
 * Applies a finished series filter on the UI thread in the same way as the category version. An
 * empty query shows allItems and any other query shows filteredItems. An empty result reveals the
 * no-result layout, and then the rows are refreshed.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;

class MovieFilterResultRunnable
        implements Runnable
{

    MovieFilterResultRunnable(MovieFilterRunnable filterRunnable)
    {
        this.filterRunnable = filterRunnable;
    }

    @Override
    public void run()
    {
        if (TextUtils.isEmpty(this.filterRunnable.query))
        {
            ArrayList allItems = this.filterRunnable.adapter.allItems;
            this.filterRunnable.adapter.items = allItems;
        } else
        if (!this.filterRunnable.adapter.filteredItems.isEmpty() || this.filterRunnable.adapter.filteredItems.isEmpty())
        {
            // Reached for every non-empty query, since the test above is true for any list.
            ArrayList filteredItems = this.filterRunnable.adapter.filteredItems;
            this.filterRunnable.adapter.items = filteredItems;
        }
        // A null list counts as non-empty, so the layout is hidden.
        if (this.filterRunnable.adapter.items != null && this.filterRunnable.adapter.items.size() == 0)
        {
            this.filterRunnable.layout.setVisibility(View.VISIBLE);
        } else
        {
            this.filterRunnable.layout.setVisibility(View.GONE);
        }
        // Stores this query's length as the length of the last finished run.
        this.filterRunnable.adapter.previousQueryLength = this.filterRunnable.adapter.queryLength;
        this.filterRunnable.adapter.notifyDataSetChanged();
    }

    /**
     * Gives access to the query, layout and adapter of the run that produced the result.
     */
    final MovieFilterRunnable filterRunnable;
}
