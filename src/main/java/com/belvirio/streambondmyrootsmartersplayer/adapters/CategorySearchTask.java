/*
 * Runs a category search off the UI thread. It builds a new list of matches from allCategories,
 * then posts to the UI thread, which stores the list in filteredCategories and runs
 * CategorySearchResultUpdater to swap the shown list and refresh. An empty query yields every
 * category.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.belvirio.streambondmyrootsmartersplayer.model.Category;

import java.util.ArrayList;

class CategorySearchTask implements Runnable {
    final CategoryAdapter adapter;
    final String query;
    /**
     * The layout that the updater shows when the result is empty and hides otherwise.
     */
    final LinearLayout layout;

    CategorySearchTask(CategoryAdapter categoryAdapter, String query, LinearLayout linearLayout) {
        this.adapter = categoryAdapter;
        this.query = query;
        this.layout = linearLayout;
    }

    @Override
    public void run() {
        final ArrayList<Category> results = new ArrayList<>();
        // The updater copies this length to previousLength.
        adapter.currentLength = query.length();

        if (results != null)
            results.clear();

        if (TextUtils.isEmpty(query)) {
            results.addAll(adapter.allCategories);
        } else {
            // Every query searches allCategories, so an edited or pasted query sees every
            // category.
            if (adapter.allCategories != null) {
                for (Category category : adapter.allCategories) {
                    // Case-insensitive substring match on the category name; a category without a
                    // name never matches.
                    if (category.getCategoryName() != null && category.getCategoryName().toLowerCase().contains(query.toLowerCase())) {
                        // Example: the query "dra" matches "Drama" and "Kids Drama", and matches
                        // keep allCategories' order.
                        results.add(category);
                    }
                }
            }

        }


        ((Activity) adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Assigned on the UI thread right before the updater runs, so the updater reads
                // this run's results.
                adapter.filteredCategories = results;
                new CategorySearchResultUpdater(CategorySearchTask.this).run();
            }
        });
    }
}
