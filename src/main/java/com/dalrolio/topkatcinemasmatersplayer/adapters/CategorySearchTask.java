package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.dalrolio.topkatcinemasmatersplayer.model.CategoryData;

import java.util.ArrayList;

/**
 * Filters categories by name off the UI thread. Matching is a case-insensitive substring test.
 */
class CategorySearchTask implements Runnable {

    final CategoryAdapter adapter;
    final String query;
    final LinearLayout layout;

    CategorySearchTask(CategoryAdapter adapter, String query, LinearLayout layout){

        this.adapter=adapter;
        this.query=query;
        this.layout=layout;

    }



    @Override
    public void run() {
        adapter.filteredCategories = new ArrayList<>();
        adapter.queryLength = query.length();
        if (adapter.filteredCategories != null) {
            adapter.filteredCategories.clear();
        }
        if (TextUtils.isEmpty(query)) {

            adapter.filteredCategories.addAll(adapter.allCategories);
        } else {
            // If the current list is empty or the query got shorter, matching restarts from
            // allCategories; otherwise it narrows the current list.
            if ((adapter.categories != null && adapter.categories.size() == 0) || adapter.previousQueryLength > adapter.queryLength ) {
                adapter.categories = adapter.allCategories;
            }
            if (adapter.categories != null) {
                for (CategoryData cat : adapter.categories) {
                    if (cat.getCategoryName().toLowerCase().contains(query.toLowerCase())) {
                        adapter.filteredCategories.add(cat);
                    }
                }
            }
        }
        ((Activity) adapter.context).runOnUiThread(new SearchResultUpdater(CategorySearchTask.this));

    }
}
