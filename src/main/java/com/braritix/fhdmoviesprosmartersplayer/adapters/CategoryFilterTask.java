package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.braritix.fhdmoviesprosmartersplayer.model.Category;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Runs on a background thread and builds its results locally. Results reach the adapter and the
 * screen only through the UI-thread updater.
 */
class CategoryFilterTask implements Runnable {
    final MovieCategoryAdapter2 adapter;
    final String queryText;
    final LinearLayout noResultLayout;


    CategoryFilterTask(MovieCategoryAdapter2 adapter, String queryText, LinearLayout linearlayout) {
        this.adapter = adapter;
        this.queryText = queryText;
        noResultLayout = linearlayout;
    }

    @Override
    public void run() {
        final ArrayList results = new ArrayList();
        // The updater stores this as previousQueryLength.
        final int length = queryText.length();
        if (results != null) {
            results.clear();
        }
        // An empty query restores every category.
        if (TextUtils.isEmpty(queryText)) {
            results.addAll(adapter.allCategories);
        } else {
            // Every query searches the full list, so an edited or pasted query sees every
            // category.
            List source = adapter.allCategories;
            if (source != null && source != null) {
                Category c;
                for (Iterator iterator = source.iterator(); iterator.hasNext(); ) {
                    c = (Category) iterator.next();
                    // The match is a case-insensitive substring test on the name. A category
                    // without a name never matches.
                    if (c.getCategoryName() != null && c.getCategoryName().toLowerCase().contains(queryText.toLowerCase())) {
                        results.add(c);
                    }
                }

            }
        }
        ((Activity) adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.filteredList = results;
                adapter.queryLength = length;
                new CategoryFilterResultUpdater(CategoryFilterTask.this).run();
            }
        });
    }
}
