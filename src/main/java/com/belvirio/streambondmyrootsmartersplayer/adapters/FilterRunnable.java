/*
 * Filters the adapter's series by name into a new list, then hands that list and the query length
 * to the UI thread, where FilterResultRunnable applies them.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.belvirio.streambondmyrootsmartersplayer.model.SeriesDetail;

import java.util.ArrayList;
import java.util.List;

class FilterRunnable implements Runnable{
    final FavoriteSeriesAdapter adapter;
    final String query;
    final LinearLayout layout;
    FilterRunnable(FavoriteSeriesAdapter favoriteSeriesAdapter, String query, LinearLayout linearLayout) {
     this.adapter = favoriteSeriesAdapter;
     this.query = query;
     this.layout = linearLayout;
    }

    @Override
    public void run()
    {
        final ArrayList<SeriesDetail> results = new ArrayList<>();
        // query must not be null, because length() is called before the emptiness check.
        final int queryLength = query.length();
        // Every query searches allItems, so an edited or pasted query sees every series.
        List<SeriesDetail> source = adapter.allItems;

        if (results != null) {
            results.clear();
        }

        if (TextUtils.isEmpty(query))
        {
            results.addAll(adapter.allItems);
        } else
        {
            if (source != null)
            for (SeriesDetail model : source)
            {
                // The match ignores case and looks for a substring, so the query "bad" keeps a
                // series named "Breaking Bad"; a series with a null name never matches.
                if (model.getName() != null && model.getName().toLowerCase().contains(query.toLowerCase()))
                {
                    results.add(model);
                }
            }
        }
        ((Activity)adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // These fields must be set before FilterResultRunnable runs, because it reads
                // them.
                adapter.filteredItems = results;
                adapter.queryLength = queryLength;
                new FilterResultRunnable(FilterRunnable.this).run();
            }
        });
    }
}
