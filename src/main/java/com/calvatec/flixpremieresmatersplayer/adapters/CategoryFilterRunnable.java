package com.calvatec.flixpremieresmatersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.calvatec.flixpremieresmatersplayer.model.SeriesCategory;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Filters categories by name on a background thread, then hands the result to the UI thread
 * through CategoryFilterResultRunnable.
 */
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
        this.adapter.sortedItems = new ArrayList();
        // The query length is recorded so the result step can store it as primaryIndex. The next
        // run compares against it to see whether the query got shorter.
        this.adapter.secondaryIndex = this.query.length();
        if (this.adapter.sortedItems != null)
        {
            this.adapter.sortedItems.clear();
        }
        if (TextUtils.isEmpty(this.query))
        {
            // An empty query restores the full original list.
            this.adapter.sortedItems.addAll(this.adapter.original);
        } else
        {
            // Start again from the full list when the query got shorter or nothing is left
            if (this.adapter.categories != null && this.adapter.categories.size() == 0 || this.adapter.primaryIndex > this.adapter.secondaryIndex)
            {
                this.adapter.categories = this.adapter.original;
            }
            if (this.adapter.categories != null)
            {
                Iterator iterator = this.adapter.categories.iterator();
                do
                {
                    if (!iterator.hasNext())
                    {
                        break;
                    }
                    SeriesCategory seriescategory = (SeriesCategory)iterator.next();
                    // Matching is a case-insensitive substring test. A null category name would
                    // throw here.
                    if (seriescategory.getCategoryName().toLowerCase().contains(this.query.toLowerCase()))
                    {
                        this.adapter.sortedItems.add(seriescategory);
                    }
                } while (true);
            }
        }
        ((Activity)this.adapter.context).runOnUiThread(new CategoryFilterResultRunnable(this));
    }
}
