/*
 * Filters the adapter's original categories by name and posts the result to the UI thread, where
 * it is stored in sortedItems and applied by CategoryFilterResultRunnable. No view is touched
 * before that post, so run() itself may execute on a worker thread. The query and result view are
 * fixed per instance, so each query needs its own runnable.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.calvatec.flixpremieresmatersplayer.model.SeriesCategory;

import java.util.ArrayList;
import java.util.Iterator;

class CategoryFilterRunnable implements Runnable {
    final CategoryAdapter adapter;
    final String query;
    final TextView resultView;

    CategoryFilterRunnable(CategoryAdapter adapter, String query, TextView resultView)
    {
        this.adapter = adapter;
        this.query = query;
        this.resultView = resultView;
    }

    @Override
    public void run()
    {
        // A new list per run, so a result that an earlier run already gave the adapter is never
        // changed.
        final ArrayList<SeriesCategory> results = new ArrayList<SeriesCategory>();
        // The query length is recorded so the result step can store it as primaryIndex.
        this.adapter.secondaryIndex = this.query.length();
        if (results != null)
        {
            results.clear();
        }
        if (TextUtils.isEmpty(this.query))
        {
            // Requires original to be non-null; an empty query copies every category.
            results.addAll(this.adapter.original);
        } else
        {
            // Every query searches the full original list
            if (this.adapter.original != null)
            {
                Iterator iterator = this.adapter.original.iterator();
                do
                {
                    if (!iterator.hasNext())
                    {
                        break;
                    }
                    // For example, the query "dra" keeps "Drama" and "K-DRAMA" but drops
                    // "Documentary".
                    SeriesCategory seriescategory = (SeriesCategory)iterator.next();
                    // Matching is a case-insensitive substring test. A category without a name never
                    // matches.
                    if (seriescategory.getCategoryName() != null && seriescategory.getCategoryName().toLowerCase().contains(this.query.toLowerCase()))
                    {
                        results.add(seriescategory);
                    }
                } while (true);
            }
        }
        ((Activity)this.adapter.context).runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                adapter.sortedItems = results;
                new CategoryFilterResultRunnable(CategoryFilterRunnable.this).run();
            }
        });
    }
}
