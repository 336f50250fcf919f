/*
 * Filters the category list for a search query on a background thread, then hands the result to
 * the UI thread. run builds a new list: every entry of originalCategories for an empty query, or
 * else the categories whose names contain the query, ignoring case. It then posts a runnable that
 * stores that list in adapter.allCategories and runs CategoryFilterUiRunnable, which picks the
 * shown list and toggles the empty view. adapter.context must be an Activity, because the post
 * goes through runOnUiThread.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.model.CategoryItem2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class CategoryFilterRunnable implements Runnable
{
    final CategoryAdapter adapter;
    final String query;
    final TextView emptyView;

    CategoryFilterRunnable(CategoryAdapter categoryAdapter, String query, TextView textView)
    {
        adapter = categoryAdapter;
        this.query = query;
        emptyView = textView;
    }

    @Override
    public void run()
    {
        // A new list is built on each run, so this search never changes a list an earlier search
        // already handed to the adapter.
        final ArrayList filtered = new ArrayList();
        // Stores the query length; the UI step copies it to sortOrder.
        int length = query.length();
        adapter.sortMode = length;
        if (filtered != null)
        {
            filtered.clear();
        }
        // An empty query copies every category, in stored order.
        if (TextUtils.isEmpty(query))
        {
            filtered.addAll(adapter.originalCategories);
        } else
        {
            // Every query searches originalCategories, so an edited or pasted query sees every
            // category.
            List source = adapter.originalCategories;
            Iterator iterator;
            if (source != null)
            {
                iterator = source.iterator();
            } else
            {
                iterator = null;
            }
            if (iterator != null)
            {
                while (iterator.hasNext())
                {
                    CategoryItem2 categoryitem = (CategoryItem2)iterator.next();
                    // Matching is a case-insensitive substring test on the category name; a
                    // category without a name never matches.
                    if (categoryitem.getCategoryName() == null || !categoryitem.getCategoryName().toLowerCase().contains(query.toLowerCase()))
                    {
                        continue;
                    }
                    filtered.add(categoryitem);
                }

            }
        }
        final CategoryFilterRunnable self = this;
        ((Activity)adapter.context).runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // This is assigned inside the posted runnable, so the swap happens on the UI
                // thread just before the UI step reads it.
                adapter.allCategories = filtered;
                new CategoryFilterUiRunnable(self).run();
            }
        });
    }
}
