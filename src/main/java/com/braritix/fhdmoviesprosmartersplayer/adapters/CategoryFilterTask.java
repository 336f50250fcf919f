package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.braritix.fhdmoviesprosmartersplayer.model.Category;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Runs on a background thread and writes the adapter's fields directly. Results reach the screen
 * only through the UI-thread updater.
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
        adapter.filteredList = new ArrayList();
        // The updater stores this as previousQueryLength, so the next query can tell whether it
        // got shorter.
        adapter.queryLength = queryText.length();
        if (adapter.filteredList != null) {
            adapter.filteredList.clear();
        }
        // An empty query restores every category.
        if (TextUtils.isEmpty(queryText)) {
            adapter.filteredList.addAll(adapter.allCategories);
        } else {
            // Search the full list again when nothing is shown or the query got shorter
            if ((adapter.displayList == null || adapter.displayList.size() != 0) && adapter.previousQueryLength <= adapter.queryLength) {
            } else {
                // A narrower query searches the current results. A shorter query, or an empty
                // current list, restarts from the full list. For example, "ac" then "act" searches
                // the "ac" results, while "act" then "ac" searches everything.
                adapter.displayList = adapter.allCategories;
            }
            if (adapter.displayList != null && adapter.displayList != null) {
                Category c;
                for (Iterator iterator = adapter.displayList.iterator(); iterator.hasNext(); ) {
                    c = (Category) iterator.next();
                    // The match is a case-insensitive substring test on the name. A null category
                    // name throws here.
                    if (c.getCategoryName().toLowerCase().contains(queryText.toLowerCase())) {
                        adapter.filteredList.add(c);
                    }
                }

            }
        }
        ((Activity) adapter.context).runOnUiThread(new CategoryFilterResultUpdater(this));
    }
}
