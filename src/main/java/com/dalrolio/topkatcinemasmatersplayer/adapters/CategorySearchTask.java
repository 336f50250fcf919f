/*
 * Builds a case-insensitive name filter of the adapter's categories off the UI thread. It then
 * posts the result back to the UI thread, where it is stored in filteredCategories and handed to
 * SearchResultUpdater.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.dalrolio.topkatcinemasmatersplayer.model.CategoryData;

import java.util.ArrayList;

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
        final ArrayList<CategoryData> results = new ArrayList<>();
        adapter.queryLength = query.length();
        if (results != null) {
            results.clear();
        }
        // A null query fails at query.length() before this point, so this branch covers the empty
        // string and copies every category.
        if (TextUtils.isEmpty(query)) {

            results.addAll(adapter.allCategories);
        } else {
            // Matching always runs over allCategories, so an edited query sees every category.
            if (adapter.allCategories != null) {
                for (CategoryData cat : adapter.allCategories) {
                    // Lowercases both sides and matches substrings, so query "act" matches
                    // "Action" and "Live Action"; categories with a null name are skipped.
                    if (cat.getCategoryName() != null && cat.getCategoryName().toLowerCase().contains(query.toLowerCase())) {
                        results.add(cat);
                    }
                }
            }
        }
        ((Activity) adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.filteredCategories = results;
                new SearchResultUpdater(CategorySearchTask.this).run();
            }
        });

    }
}
