package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.model.CategoryItem2;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Runs on a worker thread. It builds the filtered category list and then hands the result to the
 * UI thread.
 */
class CategoryFilterRunnable implements Runnable
{
    final CategoryAdapter adapter;
    final String query;
    final TextView emptyView;

    CategoryFilterRunnable(CategoryAdapter categoryAdapter, String s, TextView textView)
    {
        adapter = categoryAdapter;
        query = s;
        emptyView = textView;
    }

    @Override
    public void run()
    {
        adapter.allCategories = new ArrayList();
        // Stores the query length. If the new query is shorter than the last one (sortOrder), the
        // search restarts from the full list.
        adapter.sortMode = query.length();
        if (adapter.allCategories != null)
        {
            adapter.allCategories.clear();
        }
        if (TextUtils.isEmpty(query))
        {
            adapter.allCategories.addAll(adapter.originalCategories);
        } else
        {
            // Narrowing searches filter the current list. A shorter query, or an empty current
            // list, widens the search back to originalCategories. Example: after "act" gives way
            // to "ac", the 3 > 2 check resets the list.
            if ((adapter.categories != null && adapter.categories.size() == 0) || adapter.sortOrder > adapter.sortMode)
            {
                adapter.categories = adapter.originalCategories;
            }
            Iterator iterator;
            if (adapter.categories != null)
            {
                iterator = adapter.categories.iterator();
            } else
            {
                iterator = null;
            }
            if (iterator != null)
            {
                while (iterator.hasNext())
                {
                    CategoryItem2 categoryitem = (CategoryItem2)iterator.next();
                    // Matching is a case-insensitive substring test on the category name.
                    if (!categoryitem.getCategoryName().toLowerCase().contains(query.toLowerCase()))
                    {
                        continue;
                    }
                    adapter.allCategories.add(categoryitem);
                }

            }
        }
        ((Activity)adapter.context).runOnUiThread(new CategoryFilterUiRunnable(this));
    }
}
