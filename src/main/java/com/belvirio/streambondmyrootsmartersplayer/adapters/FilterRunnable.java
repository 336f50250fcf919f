package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.belvirio.streambondmyrootsmartersplayer.model.SeriesDetail;

import java.util.ArrayList;

/**
 * Background filter: builds filteredItems from the query by case-insensitive substring match on
 * the name.
 */
class FilterRunnable implements Runnable{
    final MovieSubCategoryAdapter3 adapter;
    final String query;
    final LinearLayout layout;
    FilterRunnable(MovieSubCategoryAdapter3 movieSubCategoryAdapter3, String query, LinearLayout linearLayout) {
     this.adapter = movieSubCategoryAdapter3;
     this.query = query;
     this.layout = linearLayout;
    }

    @Override
    public void run()
    {
        // A fresh list is made on every run, so the clear below always operates on an empty list.
        adapter.filteredItems = new ArrayList<>();
        adapter.queryLength = query.length();

        if (adapter.filteredItems != null) {
            adapter.filteredItems.clear();
        }

        // An empty query keeps every item, e.g. "" restores all series.
        if (TextUtils.isEmpty(query))
        {
            adapter.filteredItems.addAll(adapter.allItems);
        } else
        {
            // Search the full list again when nothing is shown or the query got shorter
            if ((adapter.items != null && adapter.items.size() == 0)||adapter.lastFilterLength > adapter.queryLength)
            {
                // Typing more narrows the previous result, e.g. "ab" then "abc" searches only what
                // matched "ab"; a shorter query restarts from allItems.
                adapter.items = adapter.allItems;
            }
            if (adapter.items != null)
            for (SeriesDetail model : adapter.items)
            {
                // Items without a name never match a non-empty query.
                if (model.getName() != null && model.getName().toLowerCase().contains(query.toLowerCase()))
                {
                    adapter.filteredItems.add(model);
                }
            }
        }
        ((Activity)adapter.context).runOnUiThread(new FilterResultRunnable(this));
    }
}
