/*
 * Filters the adapter's categories by a query, then hands the result to the UI thread, where
 * CategorySearchResultUpdater swaps the shown list, toggles the empty layout and refreshes. query
 * must not be null, and context must be an Activity for the post to work.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.solrodor.rubenreynasmatersplayer.models.LiveCategory;

import java.util.ArrayList;

class CategorySearchTask implements Runnable {
    final MovieCategoryAdapter adapter;
    final String query;
    final LinearLayout layout;

    CategorySearchTask(MovieCategoryAdapter adapter, String query, LinearLayout layout) {
        this.adapter = adapter;
        this.query = query;
        this.layout = layout;
    }

    @Override
    public void run() {
        final ArrayList<LiveCategory> results = new ArrayList<>();
        // Stored before filtering; the updater copies it into lastPosition once the result is
        // applied.
        adapter.lastCount = query.length();

        if (results != null) {
            results.clear();
        }

        if (TextUtils.isEmpty(query)) {
            // An empty query restores the full list.
            results.addAll(adapter.displayCategories);
        } else {
            // Every query is matched against the full list, so an edited or pasted query sees every
            // item, and the shown list is not swapped here.
            if (adapter.displayCategories != null) {
                for (LiveCategory category : adapter.displayCategories) {
                    // This is a case-insensitive substring match on the category name, so "act"
                    // matches "Action" and "Tractor"; a category without a name never matches.
                    if (category.getCategoryName() != null && category.getCategoryName().toLowerCase().contains(query.toLowerCase())) {
                        results.add(category);
                    }
                }
            }
        }
        ((Activity) adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.sortedCategories = results;
                new CategorySearchResultUpdater(CategorySearchTask.this).run();
            }
        });
    }
}
