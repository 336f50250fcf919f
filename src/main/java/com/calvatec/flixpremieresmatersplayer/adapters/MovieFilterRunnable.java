package com.calvatec.flixpremieresmatersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.calvatec.flixpremieresmatersplayer.model.SeriesItem;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Filters series by name on a background thread. Every query rescans the full list, and the result
 * is handed to the adapter on the UI thread.
 */
class MovieFilterRunnable
        implements Runnable
{

    MovieFilterRunnable(SeriesSubCategoryAdapter adapter, String query, LinearLayout layout)
    {
        this.adapter = adapter;
        this.query = query;
        this.layout = layout;
    }

    @Override
    public void run()
    {
        final ArrayList<SeriesItem> results = new ArrayList<SeriesItem>();
        this.adapter.queryLength = this.query.length();
        if (results != null)
        {
            results.clear();
        }
        if (TextUtils.isEmpty(this.query))
        {
            results.addAll(this.adapter.allItems);
        } else
        {
            // Every query searches the full list
            if (this.adapter.allItems != null)
            {
                Iterator iterator = this.adapter.allItems.iterator();
                do
                {
                    if (!iterator.hasNext())
                    {
                        break;
                    }
                    SeriesItem seriesitem = (SeriesItem)iterator.next();
                    // Case-insensitive substring match. Items without a name are skipped.
                    if (seriesitem.getName() != null && seriesitem.getName().toLowerCase().contains(this.query.toLowerCase()))
                    {
                        results.add(seriesitem);
                    }
                } while (true);
            }
        }
        ((Activity)this.adapter.context).runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                adapter.filteredItems = results;
                new MovieFilterResultRunnable(MovieFilterRunnable.this).run();
            }
        });
    }

    final String query;
    final LinearLayout layout;
    final SeriesSubCategoryAdapter adapter;
}
