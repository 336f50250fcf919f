package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.braritix.fhdmoviesprosmartersplayer.model.SeriesItem;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Worker-thread series filter. It mirrors CategoryFilterRunnable but compares series names.
 */
class MovieFilterRunnable implements Runnable
{
    final MovieListAdapter adapter;
    final String query;
    final LinearLayout layout;

    MovieFilterRunnable(MovieListAdapter movieListAdapter, String s, LinearLayout linearLayout)
    {
        adapter = movieListAdapter;
        query = s;
        layout = linearLayout;
    }

    @Override
    public void run()
    {
        adapter.filteredItems = new ArrayList();
        adapter.queryLength = query.length();
        if (adapter.filteredItems != null)
        {
            adapter.filteredItems.clear();
        }
        if (TextUtils.isEmpty(query))
        {
            adapter.filteredItems.addAll(adapter.allItems);
        } else
        {
            // Narrowing searches filter the items already shown. A shorter query (lastQueryLength
            // > queryLength) or an empty list goes back to allItems.
            Iterator iterator;
            if ((adapter.items != null && adapter.items.size() == 0) || adapter.lastQueryLength > adapter.queryLength)
            {
                iterator = adapter.allItems != null ? adapter.allItems.iterator() : null;
            } else if (adapter.items != null)
            {
                iterator = adapter.items.iterator();
            } else
            {
                iterator = null;
            }
            if (iterator != null)
            {
                while (iterator.hasNext())
                {
                    SeriesItem seriesitem = (SeriesItem)iterator.next();
                    // getName must not be null here, or the filter thread throws.
                    if (!seriesitem.getName().toLowerCase().contains(query.toLowerCase()))
                    {
                        continue;
                    }
                    adapter.filteredItems.add(seriesitem);
                }

            }
        }
        ((Activity)adapter.context).runOnUiThread(new MovieFilterUiRunnable(this));
    }
}
