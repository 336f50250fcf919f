package com.calvatec.flixpremieresmatersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.calvatec.flixpremieresmatersplayer.model.SeriesItem;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Filters series by name on a background thread. When the query only grew longer, it narrows the
 * current list instead of rescanning everything.
 */
class MovieFilterRunnable
        implements Runnable
{

    MovieFilterRunnable(MovieSubCategoryAdapter2 adapter, String query, LinearLayout layout)
    {
        this.adapter = adapter;
        this.query = query;
        this.layout = layout;
    }

    @Override
    public void run()
    {
        this.adapter.filteredItems = new ArrayList();
        this.adapter.queryLength = this.query.length();
        if (this.adapter.filteredItems != null)
        {
            this.adapter.filteredItems.clear();
        }
        if (TextUtils.isEmpty(this.query))
        {
            this.adapter.filteredItems.addAll(this.adapter.allItems);
        } else
        {
            // Start again from the full list when the query got shorter or nothing is left
            if (this.adapter.items != null && this.adapter.items.size() == 0 || this.adapter.previousQueryLength > this.adapter.queryLength)
            {
                this.adapter.items = this.adapter.allItems;
            }
            if (this.adapter.items != null)
            {
                Iterator iterator = this.adapter.items.iterator();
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
                        this.adapter.filteredItems.add(seriesitem);
                    }
                } while (true);
            }
        }
        ((Activity)this.adapter.context).runOnUiThread(new MovieFilterResultRunnable(this));
    }

    final String query;
    final LinearLayout layout;
    final MovieSubCategoryAdapter2 adapter;
}
