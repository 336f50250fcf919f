package com.garvilor.dsvodsmatersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.garvilor.dsvodsmatersplayer.model.CategoryInfo;

import java.util.ArrayList;

/**
 * Background filter over category names, using the same restart rules as the favourites filter.
 */
class CategoryFilterTask implements Runnable {
    final MovieCategoryAdapter adapter;
    final String query;

    final LinearLayout layout;

    CategoryFilterTask(MovieCategoryAdapter adapter, String query, LinearLayout layout) {
        this.adapter = adapter;
        this.query = query;
        this.layout = layout;
    }

    @Override
    public void run() {
        // A fresh list every run, so the null check and clear below do nothing.
        final ArrayList<CategoryInfo> results = new ArrayList<CategoryInfo>();
        adapter.queryLength = query.length();
        if (results != null) {

            results.clear();
        }

        // An empty query shows the full list.
        if (TextUtils.isEmpty(query)) {

            results.addAll(adapter.allCategories);

        } else {

            // Every query is matched against the full list, so an edited or pasted query sees every
            // item, and the shown list is not swapped here.
            if (adapter.allCategories != null) {
                // Filter out array and remove any names that aren't the query string.
                for (CategoryInfo category : adapter.allCategories) {
                    // A category without a name never matches.
                    if (category.getCategoryName() != null && category.getCategoryName().toLowerCase().contains(query.toLowerCase())) {
                        results.add(category);
                    }
                }
            }
        }
        // Publish the result on the UI thread.
        // The results are built in a local list and handed to the adapter on the UI thread, so
        // an overlapping run neither changes the list the screen shows nor this run's results.
        ((Activity) adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.filteredCategories = results;
                new CategoryFilterResultRunnable(CategoryFilterTask.this).run();
            }
        });


    }
}
