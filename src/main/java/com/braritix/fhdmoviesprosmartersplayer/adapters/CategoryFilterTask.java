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


    CategoryFilterTask(MovieCategoryAdapter2 movieCategoryAdapter2, String s, LinearLayout linearlayout) {
        adapter = movieCategoryAdapter2;
        queryText = s;
        noResultLayout = linearlayout;
    }

    @Override
    public void run() {
        final ArrayList results = new ArrayList();
        // The updater stores this as previousQueryLength, so the next query can tell whether it
        // got shorter.
        final int length = queryText.length();
        if (results != null) {
            results.clear();
        }
        // An empty query restores every category.
        if (TextUtils.isEmpty(queryText)) {
            results.addAll(adapter.allCategories);
        } else {
            List source = adapter.displayList;
            // Search the full list again when nothing is shown or the query got shorter
            if ((source == null || source.size() != 0) && adapter.previousQueryLength <= length) {
            } else {
                // A narrower query searches the current results. A shorter query, or an empty
                // current list, restarts from the full list. For example, "ac" then "act" searches
                // the "ac" results, while "act" then "ac" searches everything.
                source = adapter.allCategories;
            }
            if (source != null && source != null) {
                Category c;
                for (Iterator iterator = source.iterator(); iterator.hasNext(); ) {
                    c = (Category) iterator.next();
                    // The match is a case-insensitive substring test on the name. A null category
                    // name throws here.
                    if (c.getCategoryName().toLowerCase().contains(queryText.toLowerCase())) {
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
