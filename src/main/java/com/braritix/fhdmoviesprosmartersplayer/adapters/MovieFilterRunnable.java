/*
 * Searches series by name on a background thread and passes the result to MovieFilterUiRunnable on
 * the UI thread. An empty query copies all of allItems. Any other query keeps the series whose
 * names contain it, ignoring case, in allItems' order. The result is stored in
 * adapter.filteredItems from the posted runnable, so the write happens on the UI thread.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.braritix.fhdmoviesprosmartersplayer.model.SeriesItem;

import java.util.ArrayList;
import java.util.Iterator;

class MovieFilterRunnable implements Runnable
{
    final MovieListAdapter adapter;
    final String query;
    final LinearLayout layout;

    MovieFilterRunnable(MovieListAdapter movieListAdapter, String query, LinearLayout linearLayout)
    {
        adapter = movieListAdapter;
        this.query = query;
        layout = linearLayout;
    }

    @Override
    public void run()
    {
        final ArrayList results = new ArrayList();
        // The UI step later copies queryLength into lastQueryLength.
        adapter.queryLength = query.length();
        if (results != null)
        {
            results.clear();
        }
        if (TextUtils.isEmpty(query))
        {
            results.addAll(adapter.allItems);
        } else
        {
            // Every query searches allItems, so an edited or pasted query sees every series.
            Iterator iterator = adapter.allItems != null ? adapter.allItems.iterator() : null;
            if (iterator != null)
            {
                while (iterator.hasNext())
                {
                    SeriesItem seriesitem = (SeriesItem)iterator.next();
                    // A series without a name never matches.
                    if (seriesitem.getName() == null || !seriesitem.getName().toLowerCase().contains(query.toLowerCase()))
                    {
                        continue;
                    }
                    results.add(seriesitem);
                }

            }
        }
        ((Activity)adapter.context).runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                adapter.filteredItems = results;
                new MovieFilterUiRunnable(MovieFilterRunnable.this).run();
            }
        });
    }
}
