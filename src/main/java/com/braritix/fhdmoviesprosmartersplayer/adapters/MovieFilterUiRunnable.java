/*
 * Points the adapter at the full or the filtered series list and shows the empty-result layout
 * when that list is empty. It then records the query length and redraws.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.text.TextUtils;

class MovieFilterUiRunnable implements Runnable
{
    final MovieFilterRunnable task;

    MovieFilterUiRunnable(MovieFilterRunnable movieFilterRunnable)
    {
        task = movieFilterRunnable;
    }

    @Override
    public void run()
    {
        if (TextUtils.isEmpty(task.query))
        {
            task.adapter.items = task.adapter.allItems;
        } else
        if (!task.adapter.filteredItems.isEmpty() || task.adapter.filteredItems.isEmpty())
        {
            task.adapter.items = task.adapter.filteredItems;
        }
        int i;
        // An empty list shows the layout (0). A null or non-empty list hides it (8).
        if (task.adapter.items != null && task.adapter.items.size() == 0)
        {
            i = 0;
        } else
        {
            i = 8;
        }
        task.layout.setVisibility(i);
        task.adapter.lastQueryLength = task.adapter.queryLength;
        task.adapter.notifyDataSetChanged();
    }
}
